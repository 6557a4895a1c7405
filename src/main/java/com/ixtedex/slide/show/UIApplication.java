/*
 * Caches the screen width in pixels at startup and holds a static image limit of 20.
 */
package com.ixtedex.slide.show;

import android.app.Application;

public class UIApplication extends Application {
    public static int maxNumOfImages = 20;
    public static int WIDTH;

    @Override
    public void onCreate() {
        super.onCreate();
        WIDTH = getResources().getDisplayMetrics().widthPixels;
    }
}
