/*
 * Steps the app intro forward on each click. From state 1 it swaps both images and moves to state
 * 2. From state 2 it opens the splash screen, saves TRUE under the preference key and closes the
 * intro. Any other state ignores the click.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import com.zentalix.allvillagemap.Adclass.AppIntro;
import com.zentalix.allvillagemap.Adclass.SplashActivity;
import com.zentalix.allvillagemap.R;

public class IntroClickListener implements View.OnClickListener {
    public final AppIntro intro;

    public IntroClickListener(AppIntro intro) {
        this.intro = intro;
    }

    @Override
    public void onClick(View v) {
        if (intro.state == 1) {
            intro.state = 2;
            intro.mainImage.setImageResource(R.drawable.first_screen);
            intro.btnNext.setImageResource(R.drawable.st);
        } else if (intro.state == 2) {
            // Last intro page: open the splash screen and remember that the intro was shown
            intro.state = 3;
            intro.startActivity(new Intent(intro, SplashActivity.class));
            // commit writes the flag synchronously, before finish runs.
            intro.introPrefs.editor.putString(intro.introPrefs.key, "TRUE").commit();
            intro.finish();
        }
    }
}
