package com.quavonex.versioncheck;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The update dialog's button: opens the app's store page.
 */
class UpdateClickListener implements View.OnClickListener {
    final Activity activity;

    UpdateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The store page is found by this app's package name. Without an app for market: links,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
