/*
 * Stand-in for the ad service, which is not rebuilt here: it fetches no ads from anywhere and
 * has only the members that the app calls.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
