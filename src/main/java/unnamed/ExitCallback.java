package unnamed;

import com.nm.videodownloader.nm_activity.SplashActivity;

/** Opens the main screen once the splash's custom ad closes. */
public class ExitCallback implements CustomAdHelper.CustomAdCloseCallback {
    private final SplashActivity activity;

    public ExitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        SplashActivity.navigateToMain(activity);
    }
}
