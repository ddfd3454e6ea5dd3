package com.quavonex.apps;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.quavonex.microwearapps.dotmatrix.R;

/**
 * A plain dialog that points to the maker's other apps.
 */
public class MoreAppsDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.more_apps_title)
                .setMessage(R.string.more_apps_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
