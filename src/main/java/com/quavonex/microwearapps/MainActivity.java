/*
 * Hosts the app's main screen. onCreate inflates the layout, injects dependencies and views, gives
 * the toolbar to ActivityModule and the action bar, and places exactly one MainFragment under the
 * tag "mainfragment" in the content frame. It then starts a license check and shows an update
 * dialog when the shared VersionChecker reports one. onDestroy releases the license checker.
 */
package com.quavonex.microwearapps;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.vending.licensing.LicenseChecker;
import com.quavonex.microwearapps.dagger.ActivityModule;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.fragments.MainFragment;
import com.quavonex.versioncheck.VersionChecker;
import com.quavonex.versioncheck.VersionDialogs;

import javax.inject.Inject;

import butterknife.ButterKnife;

public class MainActivity extends AppCompatActivity {

    @Inject
    ActivityModule activityModule;

    Toolbar toolbar;
    FrameLayout contentFrame;

    @Inject
    LicenseChecker licenseChecker;

    /**
     * Reads the values VersionChecker holds at the moment of the call, whether they came from
     * cached preferences or a finished server check. The feature-unlocked flag is passed as
     * isMandatory, so when it is true the dialog cannot be cancelled.
     */
    private void showVersionDialogIfNeeded() {
        if (VersionChecker.getInstance().isUpdateAvailable()) {
            VersionDialogs.showUpdateDialog(this,
                    VersionChecker.getInstance().isFeatureUnlocked());
        }
    }

    /**
     * checkAccess reports its result through a LicenseResultHandler that holds this activity.
     */
    final void checkLicense() {
        licenseChecker.checkAccess(new LicenseResultHandler(this));
    }

    /**
     * A response of 1 selects the retry message and a retry button. Any other value selects the
     * purchase message and a buy button. Because the dialog is not cancelable, the user has to
     * press one of its buttons.
     */
    protected void showUnlicensedDialog(int response) {
        boolean responseOpensDialog = response == 1;
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.unlicensed_dialog_title)
                .setMessage(responseOpensDialog ?
                        R.string.unlicensed_dialog_retry_body :
                        R.string.unlicensed_dialog_body)
                .setPositiveButton(responseOpensDialog ?
                        R.string.retry_button :
                        R.string.buy_button, (DialogInterface.OnClickListener) null)
                .setNegativeButton(R.string.quit_button, new ExitDialogClickListener(MainActivity.this))
                .show();

        // The builder gets a null listener, and the real one is set on the button itself after
        // show(). This keeps a click from dismissing the dialog on its own. getButton returns the
        // button only once the dialog is shown.
        final Button button = dialog.getButton(Dialog.BUTTON_POSITIVE);
        button.setOnClickListener(new UnlicensedDialogClickListener(this, responseOpensDialog, dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainactivity);
        // Injection has to come before activityModule is used below. ButterKnife then binds
        // toolbar and contentFrame from the layout that setContentView just inflated.
        MyApplication.get(this).inject(this);
        ButterKnife.inject(this);

        activityModule.setToolbar(toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle((CharSequence) null);

        Fragment fragment = new MainFragment();
        // A fragment that already carries the tag, left over from an earlier instance of the
        // activity, is reused instead of the fresh MainFragment.
        if (getSupportFragmentManager().findFragmentByTag("mainfragment") != null) {
            fragment = getSupportFragmentManager().findFragmentByTag("mainfragment");
            // When isAdded() is true the fragment is first removed, so the add below does not clash with
            // it.
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }

        }

        // The fragment is added under the same tag, so a later onCreate can find it again.
        getSupportFragmentManager().beginTransaction().add(contentFrame.getId(), fragment, "mainfragment").commit();

        checkLicense();
        showVersionDialogIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        licenseChecker.onDestroy();

    }
}
