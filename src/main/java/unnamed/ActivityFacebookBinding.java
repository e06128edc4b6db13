/*
 * Looks up the Facebook screen's views by id once, in the constructor, and keeps them in final
 * fields. The screen and its listeners then reach them without repeated findViewById calls. The
 * nested HowToUseBinding does the same for the how-to block, which CloseHowToClickListener hides
 * through howToUse.howToRoot.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nm.videodownloader.R;

/** The views of layout activity_facebook. */
public class ActivityFacebookBinding {
    public final View backButton, howToButton, closeHowToButton, storiesButton, downloadButton, pasteButton,
            openFacebookButton;
    public final CompoundButton loginSwitch;
    public final EditText linkEditText;
    public final ListView storiesList;
    public final HowToUseBinding howToUse;

    /**
     * Call this only after the activity's setContentView with this layout. Before that,
     * findViewById returns null, and because the fields are final they would stay null for the
     * object's life.
     */
    public ActivityFacebookBinding(Activity activity) {
        backButton = activity.findViewById(R.id.ib_back);
        howToButton = activity.findViewById(R.id.iv_howToUse);
        closeHowToButton = activity.findViewById(R.id.gotit);
        storiesButton = activity.findViewById(R.id.tvViewStories);
        downloadButton = activity.findViewById(R.id.tv_download);
        pasteButton = activity.findViewById(R.id.tv_paste);
        openFacebookButton = activity.findViewById(R.id.LLOpenFacebbook);
        loginSwitch = activity.findViewById(R.id.SwitchLogin);
        linkEditText = activity.findViewById(R.id.et_text);
        storiesList = activity.findViewById(R.id.RVStories);
        // The how-to views are looked up on the same activity, so they must be part of the same
        // inflated layout.
        howToUse = new HowToUseBinding(activity);
    }

    /** The how-to block: four step images, a title and a description. */
    public static class HowToUseBinding {
        public final View howToRoot;
        public final ImageView stepOneImage, stepTwoImage, stepThreeImage, stepFourImage;
        public final TextView titleText, descriptionText;

        /**
         * Package-private, so only the enclosing binding creates it.
         */
        HowToUseBinding(Activity activity) {
            howToRoot = activity.findViewById(R.id.layoutHowTo);
            stepOneImage = activity.findViewById(R.id.im_howto1);
            stepTwoImage = activity.findViewById(R.id.im_howto2);
            stepThreeImage = activity.findViewById(R.id.im_howto3);
            stepFourImage = activity.findViewById(R.id.im_howto4);
            titleText = activity.findViewById(R.id.tvHowToHeadOne);
            descriptionText = activity.findViewById(R.id.tvHowTo1);
        }
    }
}
