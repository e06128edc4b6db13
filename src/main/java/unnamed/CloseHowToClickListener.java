/*
 * A click listener that hides the Facebook screen's how-to block by setting its root view to GONE.
 */
package unnamed;

import android.view.View;

import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;

/** Hides the how-to guide. */
public class CloseHowToClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public CloseHowToClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // GONE, unlike INVISIBLE, also frees the block's space in the layout.
        activity.binding.howToUse.howToRoot.setVisibility(View.GONE);
    }
}
