/*
 * Drives MainActivity under Robolectric on the main looper. shownDialog idles the looper and
 * returns the newest AlertDialog; waitFor advances looper time in 50 ms steps while work on other
 * threads finishes. The tests check the licence refusal dialog's three buttons, the update dialog
 * raised from VersionChecker's flag, and that the catalogue lists three served faces and opens the
 * one tapped.
 */
package com.quavonex.microwearapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.versioncheck.VersionChecker;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** The app's start: the licence stand-in refuses, and the catalogue page under MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static AlertDialog shownDialog() {
        // Idles first so posted main-looper work, such as showing a dialog, runs before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 50 ms looper time plus 20 ms of real sleep, about 6 s of wall time,
        // for the condition to hold; the final assert turns a timeout into a failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void refusalShowsDialogWhoseButtonsBuyRetryAndQuit() {
        // setup() takes the activity through its start-up lifecycle; the refusal dialog must
        // already be showing after that.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = shownDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the store page for this package, and the dialog stays open
        // afterwards.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quavonex.microwearapps.dotmatrix", store.getDataString());
        assertTrue(dialog.isShowing());

        // the retry code gives Retry, which closes the dialog and asks the licence server again
        new LicenseResultHandler(activity).dontAllow(291);
        AlertDialog retryDialog = shownDialog();
        assertEquals(activity.getString(R.string.retry_button), retryDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        retryDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry closes its own dialog and the repeated check is refused again, so a different
        // AlertDialog instance is now the latest and is showing.
        assertFalse(retryDialog.isShowing());
        AlertDialog again = shownDialog();
        assertNotSame(retryDialog, again);
        assertTrue(again.isShowing());

        // The negative button quits: once the looper idles, the activity is finishing.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogShowsWhenVersionCheckerSaysSo() {
        // Sets the private flag on the getInstance object directly so MainActivity sees an update;
        // finally clears it so later tests in the same run see false again.
        ReflectionHelpers.setField(VersionChecker.getInstance(), "updateAvailable", true);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The update dialog must be the first dialog shown, ahead of the licence refusal
            // dialog.
            AlertDialog update = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
            assertEquals(activity.getString(R.string.dialog_versioncheck_title), shadowOf(update).getTitle().toString());
            assertTrue(shadowOf(update).isCancelable());
        } finally {
            ReflectionHelpers.setField(VersionChecker.getInstance(), "updateAvailable", false);
        }
    }

    @Test
    public void catalogueShowsServedFacesAndOpensTappedOne() throws Exception {
        // Serves the catalogue folder for the activity to load; it is stopped in finally even when
        // an assertion fails.
        StandInServer server = StandInServer.start(new File("stubs/standin/www"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The recycler exists only once the page is built, so the null check comes before the
            // count; three is the number of faces the served list holds.
            waitFor(() -> activity.findViewById(R.id.recycler_view) != null
                    && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() == 3);
            RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_view);
            assertEquals("Dots", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_card_title)).getText().toString());

            // Tapping the first card opens its detail screen showing the same face's name, and the
            // view pager is no longer in the activity's views.
            recycler.getChildAt(0).performClick();
            waitFor(() -> activity.findViewById(R.id.tv_sf_name) != null);
            assertEquals("Dots", ((TextView) activity.findViewById(R.id.tv_sf_name)).getText().toString());
            assertEquals(null, activity.findViewById(R.id.viewpager));
        } finally {
            server.stop();
        }
    }
}
