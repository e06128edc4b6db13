package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.nm.videodownloader.R;

/** A custom ad as a full-screen dialog: the app, its rating and downloads, and its store button. */
public class AdDialog extends Dialog {
    private final AdItem ad;
    /** Runs when the close button is pressed. */
    public AdDialogListener listener;

    public AdDialog(Context context, AdItem ad) {
        super(context);
        this.ad = ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_full_ads);
        ((TextView) findViewById(R.id.ad_headline)).setText(ad.app_name);
        ((TextView) findViewById(R.id.ad_body)).setText(ad.app_shortDecription);
        ((TextView) findViewById(R.id.ad_stars)).setText(ad.app_rating);
        ((TextView) findViewById(R.id.txt_download)).setText(ad.app_download);
        TextView install = findViewById(R.id.ad_call_to_action);
        install.setText(ad.app_buttonName);
        install.setOnClickListener(view -> openStore(getContext(), ad.app_packageName));
        findViewById(R.id.ImgClose).setOnClickListener(listener);
    }

    /** Opens the app's store page in the store app, or on the web without one. */
    public static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
