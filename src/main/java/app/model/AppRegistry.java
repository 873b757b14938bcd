/*
 * Static shared state: the listed apps and the ads flag, initially on.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class AppRegistry {
    public static List<CrossPlatformApp> apps = new ArrayList<>();
    public static String adsStatus = "on";
}
