/*
 * Gson model for one cross-platform app. Its logo string is the URL that AppAdapter hands to
 * Picasso, and packageName builds the store link.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrossPlatformApp {

    @Expose
    @SerializedName("AppName")
    public String appName;
    @Expose
    @SerializedName("PackageName")
    public String packageName;
    @Expose
    @SerializedName("Logo")
    public String logo;

    public String getLogo() {
        return logo;
    }
}
