/* Plain stand-in for the AdMob SDK (ads are not rebuilt): the interstitial's callbacks. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
