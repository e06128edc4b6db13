/*
 * Builds a dialog from row_download_quality_dialog and fills in the title and the poster, which
 * Glide loads in the background. It then adds one button per quality; a tap closes the dialog and
 * hands that quality to the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nm.videodownloader.R;

import java.util.ArrayList;

/** Lets the user pick one quality of a video: its poster, its title and one row per quality. */
public class QualityDialog {
    private final Activity activity;

    public QualityDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String posterUrl, ArrayList qualities, VideoSelectCallback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.row_download_quality_dialog);
        ((TextView) dialog.findViewById(R.id.tv_videoName)).setText(title);
        Glide.with(activity).load(posterUrl).into((ImageView) dialog.findViewById(R.id.ivThumbnail));
        LinearLayout rows = dialog.findViewById(R.id.lin_main_data);
        for (Object quality : qualities) {
            // The list is untyped, so any element that is not a QualityItem throws
            // ClassCastException here, before the dialog shows.
            QualityItem item = (QualityItem) quality;
            Button row = new Button(activity);
            // A label "720" with resolution "1280x720" reads "720p  1280x720".
            row.setText(item.label + "p  " + item.resolution);
            row.setOnClickListener(view -> {
                // The dialog closes before the callback runs, so it is gone by the time the
                // download starts.
                dialog.dismiss();
                callback.onVideoSelected(item);
            });
            rows.addView(row);
        }
        dialog.show();
    }
}
