/*
 * Finish screen that inflates activity_finish and binds its view fields with ButterKnife, keeping
 * the Unbinder so that onDestroy can release them.
 */
package com.ixtedex.slide.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtedex.slide.show.R;
import com.ixtedex.slide.show.customComponents.SquareImageView;

public class FinishActivity extends AppCompatActivity {
    /**
     * Left package-private because ButterKnife's generated binding, which sits in this package,
     * assigns them directly.
     */
    RelativeLayout progressContainer;
    ImageView header;
    ImageView back;
    ImageView newVideo;
    RelativeLayout adView;
    SquareImageView imagePreview;
    SquareImageView overAllImageView;
    RelativeLayout playButtonContainer;
    ImageView playPauseButton;
    ImageView footer;
    HorizontalScrollView scrollView;
    ImageView instagram;
    ImageView twitter;
    ImageView facebook;
    ImageView messenger;
    ImageView gallery;
    ImageView viber;
    ImageView whatsapp;
    ImageView shareApp;
    FrameLayout frameLayout;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        // Must come after setContentView, since binding finds the views in the inflated layout.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound fields, so adView reads null after destroy; a binding that was already
        // unbound throws if it is unbound again.
        unbinder.unbind();
        super.onDestroy();
    }
}
