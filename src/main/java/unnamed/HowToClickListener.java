/*
 * Handles the how-to button by making the guide's root view visible; it never hides it, so tapping
 * while the guide is shown changes nothing.
 */
package unnamed;

import android.view.View;

import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;

/** Shows the how-to guide. */
public class HowToClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public HowToClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.howToUse.howToRoot.setVisibility(View.VISIBLE);
    }
}
