/*
 * Retrofit interface whose single GET call returns the ad configuration parsed as AdConfig.
 */
package app.model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DisplayRecordApi {
    @GET("public_html/prelax_sdk/Web-services/Displayrecord.php?PackageName=com.zentalix.allvillagemap&&DAId=4")
    Call<AdConfig> getConfig();
}
