/*
 * Lets the user pick images from the device after storage permission is granted, shows each pick
 * as a thumbnail in a footer strip, and sends the picked paths to EditorActivity. onCreate asks
 * for permission; granting sets up the CustomPickPhotoView grid and the native ad colours and
 * wires the create-video button, while denying finishes the activity. Grid clicks arrive in
 * itemClick, which appends a copy to photos and a thumbnail to footer, and a thumbnail's close
 * button removes both, so the list and the strip stay in step. Ad callbacks request new banners or
 * native ads through the AdsHelper singleton.
 */
package com.ixtedex.slide.show.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.gallery.PickConfig;
import com.gallery.adapter.ThumbPhotoAdapter;
import com.gallery.model.NativeSettings;
import com.gallery.model.Photo;
import com.gallery.views.CustomPickPhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixtedex.slide.show.MasterAppCombatActivity;
import com.ixtedex.slide.show.R;
import com.ixtedex.slide.show.UIApplication;
import com.ixtedex.slide.show.helpers.AdsHelper;

import java.util.ArrayList;

public class GalleryActivity extends MasterAppCombatActivity implements ThumbPhotoAdapter.IItemsListener, CustomPickPhotoView.IProgressSetter {

    /**
     * Loaded from the app's assets each time onCreate runs.
     */
    public static Typeface typeface;
    private CustomPickPhotoView gridGallery;
    private LinearLayout footer;
    private ImageView createVideo;
    /**
     * Picked photos in the order they were clicked; each entry has one matching thumbnail view in
     * footer.
     */
    private ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Elapsed-realtime timestamp of the last create-video click that was acted on, used to ignore
     * rapid repeat clicks.
     */
    private long mLastClickTime = 0;

    private void findViews() {

        footer = findViewById(R.id.footer);

        createVideo = findViewById(R.id.createVideo);

        gridGallery = findViewById(R.id.gridGallery);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

        findViews();

        // Everything in the granted branch, including the create-video listener, is only set up
        // once permission is granted; request code 123 identifies this request.
        checkPermision(Manifest.permission.WRITE_EXTERNAL_STORAGE, 123, getString(R.string.permission_storage),
                getString(R.string.no_storage_permission), new IPermissionInterface() {
                    @Override
                    public void permissionAllowed() {

                        // The grid is set up in multi-pick mode with UIApplication.maxNumOfImages
                        // as its selection limit.
                        if (gridGallery != null) {
                            gridGallery.setProgressSetter(GalleryActivity.this);
                            gridGallery.setup(CustomPickPhotoView.TYPE.GALLERY_WITH_IMAGES,
                                    null, 0,
                                    4, PickConfig.MODE_MULTIP_PICK,
                                    UIApplication.maxNumOfImages, true, -1,
                                    0,
                                    0, 7, 2);
                            // The native ad shown inside the grid takes its background, title and
                            // call-to-action colours from this screen's colour resources.
                            NativeSettings nativeSettings = new NativeSettings(GalleryActivity.this);
                            nativeSettings.setNativeBgdColor(ContextCompat.getColor(GalleryActivity.this, R.color.native_ad_GalleryBgdColor));
                            nativeSettings.setNativeTitleColor(ContextCompat.getColor(GalleryActivity.this, R.color.native_ad_GalleryTitleColor));
                            nativeSettings.setNativeCtaTextColor(ContextCompat.getColor(GalleryActivity.this, R.color.native_ad_GalleryCtaTextColor));
                            nativeSettings.setNativeCtaBgdColor(ContextCompat.getColor(GalleryActivity.this, R.color.native_ad_GalleryCtaBgdColor));
                            nativeSettings.setNativeCtaStrokeColor(ContextCompat.getColor(GalleryActivity.this, R.color.native_ad_GalleryCtaStrokeColor));
                            gridGallery.setNativeSettings(nativeSettings);
                        }

                        // Because the listener is attached only here, the button does nothing
                        // until permission has been granted.
                        createVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View source) {
                                // A click less than 1000 ms after the last accepted one is
                                // dropped, and only accepted clicks move the timestamp: with an
                                // accepted click at 5000 ms, a click at 5600 is ignored and one at
                                // 6100 is accepted.
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                // getSelectedImages builds a new list on each call, so the list
                                // put into the intent is separate from photos and is not emptied
                                // by the clear below.
                                if (getSelectedImages().size() > 0) {
                                    Intent intent = new Intent(GalleryActivity.this, EditorActivity.class);
                                    intent.putStringArrayListExtra("result", getSelectedImages());
                                    startActivity(intent);
                                    // After the editor is launched the grid selection, the photos
                                    // list and the thumbnails are all reset, so returning to this
                                    // screen starts with nothing picked.
                                    gridGallery.deselectAll();
                                    photos.clear();
                                    footer.removeAllViews();
                                } else {
                                    new AlertDialog.Builder(GalleryActivity.this)
                                            .setTitle(getString(R.string.alert_title_alert))
                                            .setMessage(getString(R.string.no_images))
                                            .setPositiveButton(android.R.string.ok, null).show();
                                }
                            }
                        });

                    }

                    @Override
                    public void permissionDenied() {
                        finish();
                    }
                });
    }

    /**
     * Maps photos to their paths in pick order; the list is empty when nothing is picked.
     */
    private ArrayList<String> getSelectedImages() {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the grid so that any permission request made by the grid itself
        // can complete.
        if (gridGallery != null)
            gridGallery.onRequestPermissionsResult(
                    requestCode, permissions, grantResults
            );
    }

    @Override
    public void allSelected() {

    }

    @Override
    public void itemSelected(Object o) {
    }

    @Override
    public void itemMaxReached(Object o) {

    }

    @Override
    public void itemDeselected(Object o) {

    }

    @Override
    public void allSelectedFromResources() {

    }

    @Override
    public void allSelectedFromGallery() {

    }

    @Override
    public void startProgressBar() {
    }

    @Override
    public void stopProgressBar() {
    }

    @Override
    public void dataReady() {

    }

    @Override
    public void onBannerLoaded(AdView mAdView) {
        // The banner is made visible only after it has loaded.
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerClicked() {
        // A clicked banner is replaced by requesting a new one.
        AdsHelper.getInstance().initBanner(this);
    }

    @Override
    public void onNativeLoaded(UnifiedNativeAd ad, UnifiedNativeAdView adView) {

    }

    @Override
    public void onNativeClicked() {
        // A clicked native ad is replaced by requesting a new native ad.
        AdsHelper.getInstance().initNative(this, false);
    }

    @Override
    public void onNativeFailedToLoad() {
        // When a native ad fails to load, a banner is requested instead.
        AdsHelper.getInstance().initBanner(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (gridGallery != null) {
            // The grid is stopped only when the activity is really finishing, not on an ordinary
            // stop such as opening EditorActivity, so it keeps its state while this screen is in
            // the back stack.
            if (isFinishing()) {
                gridGallery.stop();
            }
        }
    }

    /**
     * Copies the clicked photo's id, item type and path into a new Photo. There is no duplicate
     * check, so clicking the same image twice adds it twice; with a limit of 3 and three already
     * picked, a fourth click shows the overflow alert instead.
     */
    @Override
    public void itemClick(Object o) {
        if (o instanceof Photo) {
            Photo p = new Photo();
            Photo clicked = (Photo) o;
            p.setId(clicked.getId());
            p.setItemType(clicked.getItemType());
            p.setPath(clicked.getPath());
            if (photos.size() < UIApplication.maxNumOfImages) {
                photos.add(p);
                addNewImageToList(p);
            } else {
                itemNumOverflow(o);
            }
        }
    }

    private void addNewImageToList(Photo p) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_selected_from_gallery, null);
        // Thumbnails are square with a side of a fifth and a half of the screen width: a width of
        // 1080 gives (int)(1080 / 5.5) = 196 px, with a 5 px margin on each side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (UIApplication.WIDTH / 5.5f),
                (int) (UIApplication.WIDTH / 5.5f));
        lp.setMargins(5, 5, 5, 5);
        footer.addView(view, lp);
        final ImageView img = view.findViewById(R.id.img);
        final ImageView closedButton = view.findViewById(R.id.close_btn);
        Glide.with(this).load(p.getPath()).into(img);
        closedButton.setImageResource(getRes("delete_icon"));
        // The tag holds the exact instance that was added to photos, so the close handler removes
        // that entry.
        closedButton.setTag(p);
        closedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                photos.remove(clickedView.getTag());
                // Removes the whole inflated thumbnail item, which requires the close button to be
                // a direct child of the item's root view.
                footer.removeView((View) clickedView.getParent());
                footer.invalidate();
            }
        });
    }

    @Override
    public void itemNumOverflow(Object o) {
        // Shown when a pick would go past UIApplication.maxNumOfImages.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_title_alert))
                .setMessage(getString(R.string.too_many_images))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void itemSingleClicked(Object o) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The interstitial for the "Back" action is requested first, and the activity goes back
        // either way.
        if (AdsHelper.getInstance() != null)
            AdsHelper.getInstance().showInterstitialForAction(this, "Back");
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A banner is requested each time the screen returns to the foreground.
        if (AdsHelper.getInstance() != null)
            AdsHelper.getInstance().initBanner(this);
    }
}
