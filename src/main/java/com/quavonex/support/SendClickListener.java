/*
 * Handles the support dialog's send button: the email is sent only when the email field passes its
 * validity test.
 */
package com.quavonex.support;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final SupportDialog dialog;

    SendClickListener(SupportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.emailField.testValidity()) {
            dialog.sendEmail();
        }
    }
}
