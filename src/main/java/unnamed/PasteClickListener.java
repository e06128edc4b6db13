/*
 * Copies the first clipboard item's text into the link field, replacing what it held.
 */
package unnamed;

import android.view.View;
import android.content.ClipData;

import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;

/** Pastes the clipboard's text into the link field. */
public class PasteClickListener implements View.OnClickListener {
    private final FacebookActivity activity;

    public PasteClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipData clip = activity.clipboard.getPrimaryClip();
        // Skips an empty clipboard, a clip with no items and an item with no text, such as one
        // holding only a URI; the field then stays unchanged.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            activity.binding.linkEditText.setText(clip.getItemAt(0).getText().toString());
        }
    }
}
