package unnamed;

import android.app.Activity;

/** The Facebook screen's loading dialog: the same dialog as ProgressHelper's. */
public class AppDialogHolder {
    public static void show(Activity activity) {
        ProgressHelper.show(activity);
    }

    public static void dismiss() {
        if (ProgressHelper.dialog != null) {
            ProgressHelper.dialog.dismiss();
        }
    }

    /** Forgets a dialog left from an earlier screen. */
    public static void reset() {
        ProgressHelper.dialog = null;
    }
}
