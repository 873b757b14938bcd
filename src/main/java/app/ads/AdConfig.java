package app.ads;

/**
 * Ad unit ids and the state of the interstitial's native ad.
 */
public class AdConfig {
    /**
     * 0: no native ad requested yet, 1: one is loaded and ready to show, 3: the last load failed.
     */
    public static int showMode = 0;
    /**
     * Read by BannerAds.loadNativeAd on every request, so a change takes effect on the next load.
     */
    public static String nativeUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String bannerUnitId = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Added by loadNativeAd to every native request it builds.
     */
    public static String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static String startAppId = "200000000";
}
