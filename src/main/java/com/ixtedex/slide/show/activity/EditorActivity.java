/*
 * Shows the image paths from the "result" string-list extra as a scrollable vertical column, with
 * one Glide-filled ImageView per path.
 */
package com.ixtedex.slide.show.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class EditorActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // A missing extra gives null and the loop throws; an empty list gives an empty column.
        for (String path : getIntent().getStringArrayListExtra("result")) {
            ImageView image = new ImageView(this);
            column.addView(image);
            Glide.with(this).load(path).into(image);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column);
        setContentView(scrollView);
    }
}
