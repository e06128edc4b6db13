package unnamed;

import com.nm.videodownloader.nm_activity.SplashActivity;

/** Shows the rotating open ad, whose dismissal opens the main screen. */
public class AdmobLaunchRunnable implements Runnable {
    private final SplashActivity activity;

    public AdmobLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInterstitial();
    }
}
