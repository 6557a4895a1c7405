/*
 * Fills the view fields of a FinishActivity with views looked up by id, and later clears them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument
 * constructor does every lookup and keeps the activity as its target. unbind nulls each bound
 * field and the target, so a second call fails.
 */
package com.ixtedex.slide.show.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.slide.show.R;
import com.ixtedex.slide.show.customComponents.SquareImageView;

public class FinishActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it becomes null in unbind, which is how a repeated
     * unbind is detected.
     */
    private FinishActivity target;

    @UiThread
    public FinishActivity_ViewBinding(FinishActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // view can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinishActivity_ViewBinding(FinishActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type, and the quoted field name
        // identifies the binding in the error if it does not; one missing view stops construction.
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progressContainer, "field 'progressContainer'", RelativeLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.newVideo = Utils.findRequiredViewAsType(source, R.id.newVideo, "field 'newVideo'", ImageView.class);
        // The adView field is bound to the banner_holder container, a RelativeLayout that holds
        // the banner, and frameLayout below is bound to native_holder.
        target.adView = Utils.findRequiredViewAsType(source, R.id.banner_holder, "field 'adView'", RelativeLayout.class);
        target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", SquareImageView.class);
        target.overAllImageView = Utils.findRequiredViewAsType(source, R.id.overAllImageView, "field 'overAllImageView'", SquareImageView.class);
        target.playButtonContainer = Utils.findRequiredViewAsType(source, R.id.playButtonContainer, "field 'playButtonContainer'", RelativeLayout.class);
        target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target.instagram = Utils.findRequiredViewAsType(source, R.id.instagram, "field 'instagram'", ImageView.class);
        target.twitter = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'twitter'", ImageView.class);
        target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", ImageView.class);
        target.messenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'messenger'", ImageView.class);
        target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ImageView.class);
        target.viber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'viber'", ImageView.class);
        target.whatsapp = Utils.findRequiredViewAsType(source, R.id.whatsapp, "field 'whatsapp'", ImageView.class);
        target.shareApp = Utils.findRequiredViewAsType(source, R.id.shareApp, "field 'shareApp'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.native_holder, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishActivity target = this.target;
        // Unbinding twice is treated as a usage error rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so after this call the binding no longer points
        // at the activity.
        this.target = null;

        // Nulling every field releases the activity's references to its views; the list matches
        // the fields assigned in the constructor one for one.
        target.progressContainer = null;
        target.header = null;
        target.back = null;
        target.newVideo = null;
        target.adView = null;
        target.imagePreview = null;
        target.overAllImageView = null;
        target.playButtonContainer = null;
        target.playPauseButton = null;
        target.footer = null;
        target.scrollView = null;
        target.instagram = null;
        target.twitter = null;
        target.facebook = null;
        target.messenger = null;
        target.gallery = null;
        target.viber = null;
        target.whatsapp = null;
        target.shareApp = null;
        target.frameLayout = null;
    }
}
