// Stand-in for the Google Mobile Ads SDK (no ad network here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner: a plain empty view whose loads are never filled.
 */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
