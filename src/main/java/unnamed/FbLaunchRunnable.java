/*
 * Runs the splash's Facebook interstitial step; the main screen opens from the close listener, so
 * a dismissed ad and a failed load both lead there.
 */
package unnamed;

import com.nm.videodownloader.nm_activity.SplashActivity;

/** Shows Facebook's interstitial, then the main screen. */
public class FbLaunchRunnable implements Runnable {
    private final SplashActivity activity;

    public FbLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FacebookAdHelper.showInterstitial(activity, () -> SplashActivity.navigateToMain(activity));
    }
}
