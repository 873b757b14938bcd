package app.model;

public interface DisplayRecordApi {
    /**
     * Relative path with fixed query parameters; the request takes no arguments.
     */
    @h.b.d_2("public_html/prelax_sdk/Web-services/Displayrecord.php?PackageName=com.zentalix.allvillagemap&&DAId=4")
    h.b_2<AdConfig> fetchDisplayRecords();
}
