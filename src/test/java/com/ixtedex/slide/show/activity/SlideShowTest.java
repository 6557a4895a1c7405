/*
 * Robolectric tests that drive the app's screens and idle the main looper so that posted ad
 * results and interstitial closes arrive. They check that home keeps one AdsHelper and swaps its
 * native ad on click, and that back waits only for a loaded exit interstitial. They also check
 * that refused storage access closes the gallery, the gallery's pick, remove, cap and create flow,
 * and the finish screen's ButterKnife binding. Each test starts with the static helper cleared.
 */
package com.ixtedex.slide.show.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallery.model.Photo;
import com.gallery.views.CustomPickPhotoView;
import com.ixtedex.slide.show.R;
import com.ixtedex.slide.show.UIApplication;
import com.ixtedex.slide.show.helpers.AdsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

    @Before
    public void clearHelper() {
        // The static instance outlives each test, so it is cleared to let the getInstance checks
        // see only this test's helpers.
        if (AdsHelper.getInstance() != null) AdsHelper.getInstance().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity launchHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static GalleryActivity openGallery() {
        HomeActivity home = launchHome();
        home.findViewById(R.id.start_button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    private static CharSequence alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText();
    }

    @Test
    public void homeBuildsHelperOnceAndReplacesNativeAdOnClick() {
        HomeActivity home = launchHome();
        AdsHelper helper = AdsHelper.getInstance();
        launchHome();
        // A second home launch must leave the first helper in place, so home is expected to reuse
        // an existing helper rather than replace it.
        assertSame(helper, AdsHelper.getInstance());
        ViewGroup holder = home.findViewById(R.id.native_holder);
        View first = holder.getChildAt(0);
        first.performClick();
        idle();
        // One child, and a different one, so the click is expected to lead to a fresh native load
        // that replaces the old view.
        assertEquals(1, holder.getChildCount());
        assertNotSame(first, holder.getChildAt(0));
    }

    @Test
    public void homeBackWaitsForExitInterstitialOnlyWhenOneLoaded() {
        HomeActivity home = launchHome();
        home.onBackPressed();
        // Back with an exit ad loaded: the helper is cleared at once, but the screen finishes only
        // after idle delivers the close.
        assertNull(AdsHelper.getInstance());
        assertFalse(home.isFinishing());
        idle();
        assertTrue(home.isFinishing());

        // Offline, every ad load fails: no native view appears, the banner holder keeps only its
        // hidden banner, and with no exit ad, back finishes at once.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home = launchHome();
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_holder)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.banner_holder)).getChildCount());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void galleryDeniedPermissionClosesScreen() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // -1 is PackageManager.PERMISSION_DENIED, so this reports a refusal.
        gallery.onRequestPermissionsResult(123, new String[0], new int[]{-1});
        assertEquals(gallery.getString(R.string.no_storage_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());
        gallery.onBackPressed();
    }

    @Test
    public void galleryPicksRemovesCapsAndCreates() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        new File(dcim, "a.jpg").createNewFile();
        new File(dcim, "b.jpg").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GalleryActivity gallery = openGallery();
        CustomPickPhotoView grid = gallery.findViewById(R.id.gridGallery);
        // Photos load on a background thread, so the test polls up to 200 times at 10 ms each,
        // about two seconds, idling each time to deliver the posted result.
        for (int i = 0; i < 200 && grid.getCount() < 2; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(4, grid.getNumColumns());
        assertEquals(View.VISIBLE, ((ViewGroup) gallery.findViewById(R.id.banner_holder)).getChildAt(0).getVisibility());

        ViewGroup footer = gallery.findViewById(R.id.footer);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        // Footer thumbnails are expected at one 5.5th of the screen width; on a 1080-pixel screen,
        // (int) (1080 / 5.5f) gives 196.
        assertEquals((int) (UIApplication.WIDTH / 5.5f), footer.getChildAt(0).getLayoutParams().width);
        footer.getChildAt(0).findViewById(R.id.close_btn).performClick();
        // One pick remains, so twenty more picks of photo 1 go one past the 20-image cap: the
        // footer stops at 20 and the too_many_images alert appears.
        for (int i = 0; i < 20; i++) grid.performItemClick(null, 1, 1);
        assertEquals(20, footer.getChildCount());
        assertEquals(gallery.getText(R.string.too_many_images), alertMessage());

        View create = gallery.findViewById(R.id.createVideo);
        // Create ignores clicks that come too soon, as the checks below show, so the clock is
        // moved on five seconds first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        create.performClick();
        Intent editor = shadowOf(gallery).getNextStartedActivity();
        List<String> paths = editor.getStringArrayListExtra("result");
        // Pick order is kept: photo 0 survived the removal and comes first, then nineteen accepted
        // picks of photo 1 fill paths 1 to 19.
        assertEquals(((Photo) grid.getItemAtPosition(0)).getPath(), paths.get(0));
        assertEquals(((Photo) grid.getItemAtPosition(1)).getPath(), paths.get(19));
        assertEquals(0, footer.getChildCount());
        ViewGroup content = Robolectric.buildActivity(EditorActivity.class, editor).setup().get().findViewById(android.R.id.content);
        // The content view's child is the editor's ScrollView, whose child is the column holding
        // one ImageView per path.
        assertEquals(20, ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildCount());

        // An immediate repeat starts nothing; after one more second, create with an empty footer
        // shows the no_images alert.
        create.performClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        create.performClick();
        assertEquals(gallery.getText(R.string.no_images), alertMessage());
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void finishScreenBindsAndUnbindsItsViews() {
        ActivityController<FinishActivity> controller = Robolectric.buildActivity(FinishActivity.class).setup();
        FinishActivity finish = controller.get();
        assertSame(finish.findViewById(R.id.banner_holder), finish.adView);
        assertSame(finish.findViewById(R.id.native_holder), finish.frameLayout);
        controller.destroy();
        assertNull(finish.adView);
        // A fresh binding made after destroy unbinds once, then throws the checked message on a
        // second unbind.
        FinishActivity_ViewBinding binding = new FinishActivity_ViewBinding(finish);
        binding.unbind();
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, binding::unbind).getMessage());
    }
}
