package com.nm.videodownloader.social_video_saver_activity;

import android.app.Dialog;
import android.view.View;

import unnamed.AppDialogHolder;

/** The link sheet's close button: closes the sheet and the loading dialog. */
public class CloseDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CloseDialogClickListener(FacebookActivity.PageLoadTask task, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppDialogHolder.dismiss();
    }
}
