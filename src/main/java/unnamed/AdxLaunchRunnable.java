/*
 * A splash runnable that shows a Google interstitial. It opens the main screen once the ad is
 * dismissed, or at once if loading fails.
 */
package unnamed;

import com.nm.videodownloader.nm_activity.SplashActivity;

/** Shows the Google interstitial, then the main screen. */
public class AdxLaunchRunnable implements Runnable {
    private final SplashActivity activity;

    public AdxLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.showInterstitial(activity, () -> SplashActivity.navigateToMain(activity));
    }
}
