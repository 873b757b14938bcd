/*
 * Gson model for one app entry, mapping the AppName, PackageName and Logo JSON keys to fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppEntry {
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
