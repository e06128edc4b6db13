package unnamed;

import com.nm.videodownloader.nm_activity.SplashActivity;

/** Shows the custom ad dialog, whose close opens the main screen. */
public class CustLaunchRunnable implements Runnable {
    private final SplashActivity activity;

    public CustLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.showAdDialog(activity);
    }
}
