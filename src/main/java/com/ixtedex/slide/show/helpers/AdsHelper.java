/*
 * Loads Google Mobile Ads for the app's screens and keeps the newest helper in a static field for
 * getInstance. setAdsOrder starts the interstitial, exit and native loads, while initBanner and
 * initNative load ads per screen. Results return through AdsHelperListener, so any activity passed
 * in must implement it or the cast throws ClassCastException. Both interstitials share one close
 * listener and one action, set by whichever show ran last.
 */
package com.ixtedex.slide.show.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixtedex.slide.show.R;

// Each load reports to the activity that asked for it; the exit interstitial to the listener.
public class AdsHelper {

    public interface AdsHelperListener {
        void onBannerLoaded(AdView mAdView);

        void onBannerClicked();

        void onNativeLoaded(UnifiedNativeAd ad, UnifiedNativeAdView adView);

        void onNativeClicked();

        void onNativeFailedToLoad();

        void onInterstitialClosed(String action);
    }

    /**
     * Set by every constructor call and nulled by clear, so getInstance returns the newest helper
     * or null.
     */
    private static AdsHelper instance;
    /**
     * Application context, so interstitials loaded here hold no reference to the activity that
     * built the helper.
     */
    private final Context context;
    /**
     * Receives only the exit interstitial's close; it is null until setAdsHelperListener is
     * called.
     */
    private AdsHelperListener listener;
    private InterstitialAd interstitial;
    private InterstitialAd exitInterstitial;
    private AdsHelperListener closeListener;
    private String closeAction;

    public AdsHelper(Context context, String testDeviceId) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static AdsHelper getInstance() {
        return instance;
    }

    public void clear() {
        instance = null;
    }

    public void setAdsHelperListener(AdsHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Each call starts fresh loads and replaces the interstitials from earlier calls; a false flag
     * leaves that field as it was.
     */
    public void setAdsOrder(boolean banner, boolean nativeAd, boolean interstitialAd, boolean exitAd, boolean rewardedAd, boolean preload, Activity activity) {
        if (interstitialAd) {
            interstitial = loadInterstitial();
        }
        if (exitAd) {
            exitInterstitial = loadInterstitial();
        }
        if (nativeAd) {
            initNative(activity, true);
        }
    }

    public void initBanner(Activity activity) {
        ViewGroup holder = activity.findViewById(R.id.banner_holder);
        if (holder == null) {
            return;
        }
        final AdsHelperListener activityListener = (AdsHelperListener) activity;
        final AdView adView = new AdView(activity);
        // Nothing here makes the banner visible; onBannerLoaded hands the view over so the
        // activity can show it.
        adView.setVisibility(View.GONE);
        // Clearing first keeps a single banner in the holder when initBanner runs again on the
        // same screen.
        holder.removeAllViews();
        holder.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                activityListener.onBannerLoaded(adView);
            }

            @Override
            public void onAdClicked() {
                activityListener.onBannerClicked();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void initNative(Activity activity, boolean firstLoad) {
        final AdsHelperListener activityListener = (AdsHelperListener) activity;
        // A new view is made for each load and passed with the ad to onNativeLoaded; placing it in
        // a layout is left to the listener.
        final UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
        new AdLoader.Builder(activity, "ca-app-pub-3940256099942544/2247696110")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        adView.setNativeAd(ad);
                        activityListener.onNativeLoaded(ad, adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        activityListener.onNativeFailedToLoad();
                    }

                    @Override
                    public void onAdClicked() {
                        activityListener.onNativeClicked();
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialForAction(Activity activity, String action) {
        // With no loaded ad, nothing shows and no onInterstitialClosed follows.
        show(interstitial, (AdsHelperListener) activity, action);
    }

    public boolean showExitInterstitial() {
        // False when the exit ad is missing or not loaded, so the caller can finish at once; true
        // means onInterstitialClosed("Exit") reaches the listener when the ad closes.
        return show(exitInterstitial, listener, "Exit");
    }

    private boolean show(InterstitialAd ad, AdsHelperListener closeListener, String closeAction) {
        if (ad == null || !ad.isLoaded()) {
            return false;
        }
        // Stored before show because the close callback reads these fields rather than values
        // captured at load time, which lets one listener serve both ads.
        this.closeListener = closeListener;
        this.closeAction = closeAction;
        ad.show();
        return true;
    }

    private InterstitialAd loadInterstitial() {
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closeListener.onInterstitialClosed(closeAction);
            }
        });
        // Nothing here reloads an ad after it is shown; a new one comes only from the next
        // setAdsOrder call.
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }
}
