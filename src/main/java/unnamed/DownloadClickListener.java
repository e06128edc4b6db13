/*
 * Validates the link field when the download button is tapped. If the link passes, it shows the
 * loading dialog and starts FacebookActivity's PageLoadTask with the link.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.nm.videodownloader.R;
import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;

/** Checks the pasted link and loads its page to find the video links. */
public class DownloadClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public DownloadClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String link = activity.binding.linkEditText.getText().toString().trim();
        if (link.isEmpty()) {
            Toast.makeText(activity, R.string.enter_url, Toast.LENGTH_SHORT).show();
        } else if (!link.contains("facebook.com") && !link.contains("fb")) {
            Toast.makeText(activity, R.string.enter_valid_url, Toast.LENGTH_SHORT).show();
        } else {
            AppDialogHolder.show(activity);
            activity.new PageLoadTask().execute(link);
        }
    }
}
