// Replacement for the com.gallery picker library, whose grid shows no native ads.
package com.gallery.model;

import android.content.Context;

public class NativeSettings {

    public NativeSettings(Context context) {
    }

    public void setNativeBgdColor(int color) {
    }

    public void setNativeTitleColor(int color) {
    }

    public void setNativeCtaTextColor(int color) {
    }

    public void setNativeCtaBgdColor(int color) {
    }

    public void setNativeCtaStrokeColor(int color) {
    }
}
