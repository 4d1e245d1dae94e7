/*
 * Handles a dialog button press by starting a load of the sponsor screen's interstitial ad and
 * showing the ad progress bar right away.
 */
package app.sponsor.purchase;

import android.content.DialogInterface;
import android.view.View;

import com.torrovo.apphunt.ui.sponsor.Sponsor;

/**
 * Loads an interstitial ad and shows the ad progress bar.
 */
public final class InterstitialAdClickListener implements DialogInterface.OnClickListener {
    public final Sponsor sponsor;

    public InterstitialAdClickListener(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The load config comes from the same ad object and carries
        // sponsor.interstitialAdListener, so the outcome of the load is reported to that listener.
        // The which argument is ignored, so every button of the dialog has the same effect.
        sponsor.interstitialAd
                .loadAd(
                        sponsor.interstitialAd.buildLoadAdConfig()
                                .withAdListener(sponsor.interstitialAdListener)
                                .build()
                );

        sponsor.binding.adProgressBar.setVisibility(View.VISIBLE);
    }
}
