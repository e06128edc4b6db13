package com.nm.videodownloader.social_video_saver_activity;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** Shows the stories loaded so far, by owner name, in the screen's list. */
public class StoriesUpdateRunnable implements Runnable {
    private final FacebookActivity activity;

    public StoriesUpdateRunnable(FacebookActivity.StoriesTask task) {
        this.activity = task.activity;
    }

    @Override
    public void run() {
        activity.binding.storiesList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(activity.stories)));
    }
}
