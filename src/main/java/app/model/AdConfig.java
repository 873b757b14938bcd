package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of getConfig; each list is null when its key is absent.
 */
public class AdConfig {

    @Expose
    @SerializedName("ads_show_flag")
    public String adsStatus;
    @Expose
    @SerializedName("All_hotlink")
    public List<AppEntry> allHotlink = null;
    @Expose
    @SerializedName("Accountwise_App")
    public List<AppInfo> accountwiseApps = null;
    @Expose
    @SerializedName("Cross_platform_data")
    public List<CrossPlatformApp> crossPlatformData = null;

}
