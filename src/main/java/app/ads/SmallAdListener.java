/*
 * Handles the result of the banner that SmallAdLoader requests after a native ad fails. When the
 * banner fails, it hides the passed template and fills the loader's container with a custom small
 * ad whose panel and button get click listeners. d() swaps the banner itself into the container.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.zentalix.allvillagemap.AdsAlterNative.TemplateView;
import com.zentalix.allvillagemap.R;

public class SmallAdListener extends AdListener {
    public final SmallAdLoader loader;
    public final AdView adView;
    public final TemplateView template;

    public SmallAdListener(SmallAdLoader loader, AdView adView, TemplateView template) {
        this.loader = loader;
        this.adView = adView;
        this.template = template;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Banner failed too: show the custom fallback ad
        template.setVisibility(View.GONE);
        // Inflated against the container for its layout params but not attached, then added after
        // the container is cleared, so it replaces the template layout.
        View view = LayoutInflater.from(loader.context).inflate(R.layout.small_ad_custom, loader.container, false);
        loader.container.removeAllViews();
        loader.container.addView(view);

        LinearLayout adPanel = view.findViewById(R.id.ad_full);
        Button installNowButton = view.findViewById(R.id.cta);

        adPanel.setOnClickListener(new SmallAdClickListener(this));
        installNowButton.setOnClickListener(new SmallAdButtonClickListener(this));
    }

    @Override
    public void d() {
        try {
            loader.container.removeAllViews();
            // The banner replaces the container's contents, and the separate adContainer is
            // hidden.
            loader.container.addView(adView);
            loader.adContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
