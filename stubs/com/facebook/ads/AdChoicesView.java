/*
 * Stand-in for the ad service, which is not rebuilt here: it fetches no ads from anywhere and
 * has only the members that the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain empty view. */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
