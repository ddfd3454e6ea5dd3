package com.quavonex.microwearapps;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The unlicensed dialog's positive button: Retry closes the dialog and checks the licence again;
 * Buy opens the app's store page and leaves the dialog up.
 */
class UnlicensedDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final boolean retry;
    final AlertDialog dialog;

    /**
     * retry picks which of the two actions this listener performs; the same class serves both
     * buttons.
     */
    UnlicensedDialogClickListener(MainActivity activity, boolean retry, AlertDialog dialog) {
        this.activity = activity;
        this.retry = retry;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // As a View listener it does not dismiss the dialog by itself, which is why Buy leaves it
        // up.
        if (retry) {
            // Dismissed before checking, so the new check starts with this dialog gone.
            dialog.dismiss();
            activity.checkLicense();
        } else {
            // The store page of this app itself, found by its own package name.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
