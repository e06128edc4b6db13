package unnamed;

import com.nm.videodownloader.nm_activity.MainAllVideoActivity;

/** Closes the app once the exit ad closes. */
public class ExitAdCallback implements AdManager.AdCloseCallback {
    private final MainAllVideoActivity activity;

    public ExitAdCallback(MainAllVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finishAffinity();
    }
}
