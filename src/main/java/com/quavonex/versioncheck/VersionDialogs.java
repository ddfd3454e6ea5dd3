/*
 * Shows an update dialog on the given activity, and when isMandatory is true it cannot be
 * cancelled. The positive button's listener is set on the button after show(), so a click runs
 * UpdateClickListener without dismissing the dialog on its own.
 */
package com.quavonex.versioncheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Button;

public class VersionDialogs {

    public static void showUpdateDialog (final Activity activity, boolean isMandatory) {

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(!isMandatory)
                .setTitle(VersionCheckIds.dialog_versioncheck_title)
                .setMessage(VersionCheckIds.dialog_versioncheck_text)
                .setPositiveButton(VersionCheckIds.dialog_versioncheck_btn_update, null)
                .show();

        final Button button = dialog.getButton(Dialog.BUTTON_POSITIVE);
        button.setOnClickListener(new UpdateClickListener(activity));
    }
}
