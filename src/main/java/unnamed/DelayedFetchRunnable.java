package unnamed;

import com.nm.videodownloader.nm_activity.SplashActivity;

/** Fetches the ad template once the offline splash has waited. */
public class DelayedFetchRunnable implements Runnable {
    private final SplashActivity activity;

    public DelayedFetchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchAdTemplates();
    }
}
