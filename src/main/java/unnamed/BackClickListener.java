package unnamed;

import android.view.View;

import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;

/** The Facebook screen's back button: does what back does. */
public class BackClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public BackClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
