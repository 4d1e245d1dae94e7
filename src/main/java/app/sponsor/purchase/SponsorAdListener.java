/*
 * Reacts to the sponsor interstitial's lifecycle for the Sponsor screen.
 */
package app.sponsor.purchase;

import android.view.View;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torrovo.apphunt.ui.sponsor.Sponsor;

/**
 * The Sponsor screen's interstitial: shown once loaded; watched to the end, it opens the sponsor form.
 */
public final class SponsorAdListener implements InterstitialAdListener {
    public final Sponsor sponsor;

    public SponsorAdListener(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        sponsor.binding.adProgressBar.setVisibility(View.GONE);
        // Shown as soon as loading finishes; it shows sponsor.interstitialAd rather than the ad
        // argument, so that field must hold the ad this listener was attached to.
        sponsor.interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The form opens on any dismissal; nothing here checks how long the ad ran.
        sponsor.showSponsorForm();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        sponsor.binding.adProgressBar.setVisibility(View.GONE);
        // On failure no form is opened here; the user only sees the toast.
        Toast.makeText(sponsor, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
