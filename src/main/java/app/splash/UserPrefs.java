/*
 * Opens the private "USER PREFS" preferences file and keeps one editor for it. The key names the
 * flag that IntroClickListener sets to TRUE.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public String key = "isFirstLoading";

    public UserPrefs(Context context) {
        prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
