package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nm.videodownloader.MyApps;

/** The app's own custom ads from the config, shown as a full-screen dialog or as a banner. */
public class CustomAdHelper {
    /** Runs once when the custom ad dialog closes; whoever runs it clears it. */
    public static CustomAdCloseCallback closeCallback;

    public interface CustomAdCloseCallback {
        void onClose();
    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /** Shows the custom ad; the listener runs when it closes, or at once without a custom ad. */
    public static void showInterstitial(Activity activity, OnAdClosedListener listener) {
        if (MyApps.customAd == null || MyApps.customAd.app_name == null) {
            listener.onAdClosed();
            return;
        }
        closeCallback = listener::onAdClosed;
        AdDialog adDialog = new AdDialog(activity, MyApps.customAd);
        adDialog.setCancelable(false);
        adDialog.listener = new AdDialogListener(adDialog);
        adDialog.show();
    }

    /** Puts the custom ad in the container as a banner that opens its store page. */
    public static void loadBanner(LinearLayout container, Context context) {
        AdItem ad = MyApps.customAd;
        if (ad == null || ad.app_name == null) {
            return;
        }
        Button banner = new Button(context);
        banner.setText(ad.app_name + " - " + ad.app_buttonName);
        banner.setOnClickListener(view -> AdDialog.openStore(context, ad.app_packageName));
        container.removeAllViews();
        container.addView(banner);
    }
}
