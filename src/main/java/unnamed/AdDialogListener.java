package unnamed;

import android.view.View;

/** Closes the custom ad dialog and runs the close callback once. */
public class AdDialogListener implements View.OnClickListener {
    private final AdDialog dialog;

    public AdDialogListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        CustomAdHelper.CustomAdCloseCallback callback = CustomAdHelper.closeCallback;
        if (callback != null) {
            CustomAdHelper.closeCallback = null;
            callback.onClose();
        }
    }
}
