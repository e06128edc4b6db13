/*
 * Handles the open-Facebook button by asking the package manager for the launch intent of the
 * Facebook app's package.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.widget.Toast;

import com.nm.videodownloader.R;
import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;

/** Opens the Facebook app, or says that it is not installed. */
public class OpenFacebookClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public OpenFacebookClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
        // The package manager gives null when that package is not installed or has no launcher
        // activity, so a toast is shown instead of starting anything.
        if (intent == null) {
            Toast.makeText(activity, R.string.app_not_available, Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
        }
    }
}
