/*
 * Single-choice list dialog whose title, choices and preselected index live in its arguments. A
 * tap reports the choice and then closes the dialog. The listener is a plain field, so it must be
 * set on every new instance.
 */
package com.quavonex.microwearapps.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A titled list of choices, one preselected; a tap tells the listener and closes the dialog.
 */
public class SingleChoiceDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private SingleChoiceDialogFragment$OnItemChoosenListener listener;

    /**
     * Arguments survive fragment re-creation; the listener does not, and stays null until set
     * again.
     */
    public static SingleChoiceDialogFragment newInstance(String title, String[] choices, int selected) {
        SingleChoiceDialogFragment dialog = new SingleChoiceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putStringArray("CHOICES", choices);
        bundle.putInt("SELECTED", selected);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnItemChoosenListener(SingleChoiceDialogFragment$OnItemChoosenListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("TITLE"))
                .setSingleChoiceItems(getArguments().getStringArray("CHOICES"), getArguments().getInt("SELECTED"), this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            // The list index is passed both as position and as id: tapping the third choice gives
            // (2, 2, choices[2]).
            listener.onItemChoosen(which, which, getArguments().getStringArray("CHOICES")[which]);
        }
        // Dismissing after the callback means any tap both selects and closes the dialog.
        dismiss();
    }
}
