// Stand-in for Google Mobile Ads: a native ad's view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, this adds its own grey label child.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setBackgroundColor(Color.LTGRAY);
        addView(label);
        setOnClickListener(view -> ad.performClick(null));
    }
}
