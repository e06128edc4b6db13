/*
 * Only inflates the Instagram layout and has no other logic.
 */
package com.nm.videodownloader.social_video_saver_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nm.videodownloader.R;

/** The Instagram screen; it opens with its title. */
public class InstagramActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating after super.onCreate lets the AppCompat theme apply.
        setContentView(R.layout.activity_tube_instagram);
    }
}
