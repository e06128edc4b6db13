/*
 * Handles the stories button by checking the sign-in state at tap time.
 */
package unnamed;

import android.view.View;

import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;
import com.nm.videodownloader.social_video_saver_activity.FacebookLoginActivity;

/** Signed in, loads the friends' stories from the first page; else offers sign-in. */
public class StoriesClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public StoriesClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (FacebookLoginActivity.isSignedIn()) {
            // Emptying the list and resetting endCursor before the task starts makes a second tap
            // load afresh from the first page. Without this, it would append after the last
            // cursor.
            activity.stories.clear();
            activity.endCursor = "";
            activity.new StoriesTask().execute();
        } else {
            FacebookActivity.showLoginPromptDialog(activity);
        }
    }
}
