/*
 * Turns a chosen quality into a system download: the URL goes to DownloadManager with the video's
 * title as its name, shown in a notification that stays after completion.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.nm.videodownloader.R;
import com.nm.videodownloader.nm_activity.MainAllVideoActivity;

/** Downloads the quality picked in the quality dialog, named after the video. */
public class VideoSelectCallback {
    private final MainAllVideoActivity activity;

    public VideoSelectCallback(MainAllVideoActivity activity) {
        this.activity = activity;
    }

    public void onVideoSelected(QualityItem quality) {
        // The title is read from the activity at pick time. It must not be null, since it also
        // builds the file name.
        enqueue(activity, quality.url, activity.videoTitle);
    }

    /** Hands a video download to Android's DownloadManager and says that it started. */
    public static long enqueue(Context context, String url, String title) {
        // Each run of characters outside letters, digits, _, . and - becomes one _, so "My video:
        // part 1" is saved as "My_video_part_1.mp4" in Downloads.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title.replaceAll("[^\\w.-]+", "_") + ".mp4");
        // Returns the download's id so a caller can track it.
        long id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show();
        return id;
    }
}
