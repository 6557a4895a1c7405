// Stand-in for Google Mobile Ads: a blank native ad.
package com.google.android.gms.ads.formats;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

/**
 * Concrete here and built on a listener; the SDK's class is abstract.
 */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    private final AdListener listener;

    public UnifiedNativeAd(AdListener listener) {
        this.listener = listener;
    }

    public void performClick(Bundle clickData) {
        listener.onAdClicked();
    }
}
