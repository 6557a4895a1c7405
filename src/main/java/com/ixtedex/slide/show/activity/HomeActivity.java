/*
 * Start screen: makes sure the AdsHelper singleton exists and reports to this activity, opens
 * GalleryActivity from the start button, shows native ads, and routes the back press through an
 * exit interstitial.
 */
package com.ixtedex.slide.show.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixtedex.slide.show.MasterActivity;
import com.ixtedex.slide.show.R;
import com.ixtedex.slide.show.helpers.AdsHelper;

public class HomeActivity extends MasterActivity {
    ImageButton startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The constructor's result is not kept, so the following lines depend on the constructor
        // registering itself as the instance that getInstance returns.
        if(AdsHelper.getInstance() == null){
            new AdsHelper(this, null);
            AdsHelper.getInstance().setAdsHelperListener(this);
            AdsHelper.getInstance().setAdsOrder(true, true, true, true, false, true, this);
        }else {
            // When the helper already exists, only its listener is pointed at this activity, and
            // its ad order is left as it is.
            AdsHelper.getInstance().setAdsHelperListener(this);
        }
        startButton = findViewById(R.id.start_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, GalleryActivity.class));
            }
        });
    }


    @Override
    public void onBannerLoaded(AdView mAdView) {
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerClicked() {
        AdsHelper.getInstance().initBanner(this);
    }

    @Override
    public void onNativeLoaded(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Any earlier native ad view is removed first, so the holder shows only the newest ad.
        FrameLayout frameLayout = findViewById(R.id.native_holder);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    @Override
    public void onNativeClicked() {
        AdsHelper.getInstance().initNative(this, false);
    }

    @Override
    public void onNativeFailedToLoad() {
        AdsHelper.getInstance().initBanner(this);
    }

    @Override
    public void onInterstitialClosed(String action) {
        // Only the "Exit" action finishes this screen, in any letter case; other actions leave it
        // open.
        if(action.equalsIgnoreCase("Exit")){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // If no exit interstitial is shown, the helper is cleared and the normal back behaviour
        // runs. If one is shown, the helper is cleared and leaving is left to
        // onInterstitialClosed, which finishes on "Exit".
        if (!AdsHelper.getInstance().showExitInterstitial()){
            AdsHelper.getInstance().clear();
            super.onBackPressed();
        }else {
            AdsHelper.getInstance().clear();
        }
    }
}
