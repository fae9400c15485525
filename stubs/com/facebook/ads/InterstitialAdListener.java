/*
 * Stand-in for the ad service, which is not rebuilt here: it fetches no ads from anywhere and
 * has only the members that the app calls.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
