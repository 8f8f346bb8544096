// Stand-in for the Google Mobile Ads interstitial, which no registry here serves. It fetches
// nothing: with its ad unit id set, loadAd counts as loaded and tells the listener onAdLoaded on
// the main thread; show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // loaded turns true at once, before the callback runs and without any fetch. The real
        // interstitial loads over the network and throws IllegalStateException when no ad unit id
        // was set, but here that case just stays unloaded.
        loaded = adUnitId != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the posted task runs, so one set after loadAd, but
                // before the looper runs, still gets the call.
                if (loaded && listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }
}
