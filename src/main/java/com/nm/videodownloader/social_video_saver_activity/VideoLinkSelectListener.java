/*
 * Maps a tapped row position to its link, passes the URL and a derived file name to
 * VideoSelectCallback.enqueue, then closes both dialogs.
 */
package com.nm.videodownloader.social_video_saver_activity;

import android.app.Dialog;
import android.net.Uri;

import java.util.ArrayList;

import unnamed.AppDialogHolder;
import unnamed.VideoLink;
import unnamed.VideoSelectCallback;

/** A link picked in the sheet: downloads it, named after its file, and closes the dialogs. */
public class VideoLinkSelectListener {
    private final Dialog dialog;
    private final ArrayList<VideoLink> links;

    public VideoLinkSelectListener(FacebookActivity.PageLoadTask task, Dialog dialog, ArrayList<VideoLink> links) {
        this.dialog = dialog;
        this.links = links;
    }

    public void onSelect(int position) {
        String url = links.get(position).url;
        // For a path ending in /videos/clip.mp4 the name is "clip". replace removes every ".mp4"
        // in the segment, not only a trailing one.
        VideoSelectCallback.enqueue(dialog.getContext(), url, Uri.parse(url).getLastPathSegment().replace(".mp4", ""));
        dialog.dismiss();
        AppDialogHolder.dismiss();
    }
}
