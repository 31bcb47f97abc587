// Stand-in for the Google Mobile Ads SDK (not served).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdFailedToLoad callback.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
