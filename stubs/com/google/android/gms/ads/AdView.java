// Stand-in for the Google Mobile Ads banner, which no registry here serves: an empty frame that
// fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * Only the layout-inflation constructor exists, while the real banner also offers
     * AdView(Context).
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
