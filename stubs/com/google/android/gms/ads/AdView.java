// Stand-in for Google Mobile Ads: a banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A TextView here; the library's banner is a ViewGroup.
 */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.send(getContext(), listener, () -> {
            setText("Ad");
            setBackgroundColor(Color.LTGRAY);
            setOnClickListener(view -> listener.onAdClicked());
        });
    }
}
