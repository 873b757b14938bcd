/*
 * Gson mapping of an app record's AppName, PackageName and Logo keys; AdConfig holds these in its
 * accountwise list.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfo {

    @Expose
    @SerializedName("AppName")
    public String appName;
    @Expose
    @SerializedName("PackageName")
    public String packageName;
    @Expose
    @SerializedName("Logo")
    public String logo;


}
