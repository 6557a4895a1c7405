// Stand-in for Google Mobile Ads: loads a blank native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private Context context;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public void loadAd(AdRequest request) {
        request.send(context, adListener, () -> nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adListener)));
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        /**
         * The ad unit ID is ignored here, while the library loads ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
            loader.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
