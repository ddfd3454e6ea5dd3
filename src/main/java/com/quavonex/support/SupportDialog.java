/*
 * Shows a dialog with an email text field, and on send opens a chooser for a mailto intent with a
 * preset address and subject. The constructor sets the title, adds two buttons and inflates the
 * content view, and create then stores the address and subject. show attaches SendClickListener to
 * the positive button. That listener validates the field and calls sendEmail, which dismisses the
 * dialog after starting the chooser.
 */
package com.quavonex.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.andreabaccega.widget.FormEditText;

public class SupportDialog extends android.app.AlertDialog {
    FormEditText emailField;

    private View.OnClickListener clickListener;
    private String address;

    private String subject;

    protected SupportDialog(Context context) {
        this(context, 0);
    }

    protected SupportDialog(Context context, int theme) {
        super(context, theme);
        clickListener = new SendClickListener(this);
        initViews();
    }

    /**
     * Dialogs built directly through the protected constructors keep a null address and subject.
     */
    public static SupportDialog create(Context context, String address, String subject) {
        SupportDialog dialog = new SupportDialog(context);
        dialog.subject = subject;
        dialog.address = address;
        return dialog;
    }

    final void sendEmail() {
        Intent sendToIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",address, null));
        sendToIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        String emailBody = buildEmailBody();
        sendToIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

        getContext().startActivity(Intent.createChooser(sendToIntent, getContext().getString(SupportStringIds.support_dialog_title)));
        dismiss();
    }

    private String getAppVersion() {
        String appVersion = "unknown (unknown)";
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            // Formats the version as the name followed by the code in parentheses, for example
            // "1.2 (12)". If the package lookup fails, the default string is kept.
            appVersion = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    private String buildEmailBody() {
        // The format string's placeholders receive, in order, the typed text, device brand, device
        // name, OS release and app version.
        return String.format(getContext().getString(SupportStringIds.email_text),
                emailField.getText().toString(),
                Build.BRAND,
                Build.DEVICE,
                Build.VERSION.RELEASE, getAppVersion());
    }

    private void initViews() {
        // Both buttons get null listeners here. The positive button's real listener is set in
        // show, so a failed validity test leaves the dialog open.
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(SupportStringIds.go_button_label), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(android.R.string.no), (DialogInterface.OnClickListener) null);
        setTitle(getContext().getString(SupportStringIds.support_dialog_title));
        View dialogContent = LayoutInflater.from(getContext()).inflate(DialogLayoutIds.dialog_view, null, false);
        emailField = ((FormEditText)dialogContent.findViewById(android.R.id.text1));
        setView(dialogContent);
    }

    @Override
    public void show() {
        super.show();
        // getButton returns the button only once the dialog is shown, so this line must come after
        // super.show().
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clickListener);
    }
}
