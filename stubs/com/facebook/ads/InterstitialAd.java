/*
 * Stand-in for the ad service, which is not rebuilt here: it fetches no ads from anywhere and
 * has only the members that the app calls.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports the ad as loaded at once. */
    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows nothing. */
    public void show() {
    }

    /** Lets go of the listener, and with it the activity. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
