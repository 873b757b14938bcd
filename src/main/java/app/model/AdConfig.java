package app.model;

import java.util.List;

/**
 * Response body of fetchDisplayRecords; each list is null when its key is absent.
 */
public class AdConfig {

    @d.g.c.a.a_2
    @d.g.c.a.c_2("ads_show_flag")
    public String adsShowFlag;
    @d.g.c.a.a_2
    @d.g.c.a.c_2("All_hotlink")
    public List<AppEntry> allHotlink = null;
    @d.g.c.a.a_2
    @d.g.c.a.c_2("Accountwise_App")
    public List<AppInfo> accountwiseApps = null;
    @d.g.c.a.a_2
    @d.g.c.a.c_2("Cross_platform_data")
    public List<CrossPlatformApp> crossPlatformData = null;

}
