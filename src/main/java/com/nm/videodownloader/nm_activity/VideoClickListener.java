package com.nm.videodownloader.nm_activity;

/** A tap on a listed video: fetches its qualities. */
public class VideoClickListener {
    private final MainAllVideoActivity activity;

    public VideoClickListener(MainAllVideoActivity activity) {
        this.activity = activity;
    }

    public void onVideoClick(String videoId) {
        activity.new FetchQualitiesTask().execute(videoId);
    }
}
