/*
 * Shows a small confirm dialog whose positive button opens the store's search for the publisher's
 * other apps. The fragment is itself the click listener, and only the positive button is wired to
 * it.
 */
package com.quavonex.apps;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.quavonex.microwearapps.dotmatrix.R;

/**
 * A plain dialog that points to the maker's other apps: its positive button opens the store's
 * listing of them.
 */
public class MoreAppsDialog extends DialogFragment implements DialogInterface.OnClickListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel is given a null listener, so it only closes the dialog and never reaches onClick;
        // that is why onClick does not check which.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.more_apps_title)
                .setMessage(R.string.more_apps_text)
                .setPositiveButton(R.string.more_apps_open_store, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The market: scheme is resolved by the installed store app.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Quavonex")));
    }
}
