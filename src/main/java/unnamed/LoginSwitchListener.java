package unnamed;

import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.CompoundButton;

import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;
import com.nm.videodownloader.social_video_saver_activity.FacebookLoginActivity;

/**
 * The sign-in switch: on while signed out opens the sign-in screen for result 100; off while
 * signed in signs out. The state is read live, since signing in happens on another screen.
 */
public class LoginSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final FacebookActivity activity;

    public LoginSwitchListener(FacebookActivity activity, String cookie) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        boolean signedIn = FacebookLoginActivity.isSignedIn();
        if (isChecked && !signedIn) {
            activity.startActivityForResult(new Intent(activity, FacebookLoginActivity.class), 100);
        } else if (!isChecked && signedIn) {
            CookieManager.getInstance().removeAllCookies(null);
            PrefManager.getInstance(activity).put("fbCookies", null);
            PrefManager.getInstance(activity).put("fbKey", null);
        }
    }
}
