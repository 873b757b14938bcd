/*
 * Closes the InterstitialDialog given at construction through its static dismissWithoutAnimation
 * once an animation reports its end, so the dialog stays up while that animation plays; start and
 * repeat events are ignored.
 */
package app.ads;

import android.view.animation.Animation;

/**
 * Closes the dialog without animation once its hide animation has ended.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final InterstitialDialog dialog;

    public AnimationEndListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        InterstitialDialog.dismissWithoutAnimation(dialog);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
