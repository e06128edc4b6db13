package unnamed;

import android.app.Activity;

/** Sets a screen's layout and returns its binding (activity_facebook is the one bound layout). */
public class ViewBindings {
    public static Object setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return new ActivityFacebookBinding(activity);
    }
}
