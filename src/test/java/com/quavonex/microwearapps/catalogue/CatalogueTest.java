/*
 * Exercises MainActivity's catalogue page against a StandInServer serving a chosen folder. serve
 * swaps the running server, openCatalogue starts the activity, and waitFor advances the main
 * looper until the page shows cards or its error container; stopServer runs after every test. The
 * tests cover injection into the adapter's view holder and both tasks, a served error message
 * whose Retry then loads three cards, a failed request, and closing the activity while a content
 * fade is held.
 */
package com.quavonex.microwearapps.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavonex.microwearapps.MainActivity;
import com.quavonex.microwearapps.MyApplication;
import com.quavonex.microwearapps.adapters.FaceItemAdapter;
import com.quavonex.microwearapps.background.tasks.GetFeaturesTask;
import com.quavonex.microwearapps.background.tasks.GetWfListTask;
import com.quavonex.microwearapps.dotmatrix.R;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** The faces catalogue, the main screen's second page. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private StandInServer server;
    private MainActivity activity;

    /**
     * Runs after every test, so whatever server the last serve started is stopped.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Stops the current server first, so a test can switch folders mid-way and a retry reaches the
     * new content.
     */
    private void serve(String folder) throws Exception {
        stopServer();
        server = StandInServer.start(new File(folder));
    }

    private void openCatalogue() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms looper time and 20 ms of real sleep give background requests about 8
        // s of wall time before the final assert fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private RecyclerView recycler() {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /**
     * A card counts as shown only once its preview has a drawable, so this also waits for the
     * images, not just the list.
     */
    private boolean showsCards(int count) {
        RecyclerView recycler = recycler();
        if (recycler == null || !recycler.isShown() || recycler.getChildCount() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (((ImageView) recycler.getChildAt(i).findViewById(R.id.iv_card_preview)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private String errorText(int id) {
        View errorContainer = activity.findViewById(R.id.errorContainer);
        // Returns null while the error container is missing or hidden, so waitFor keeps polling
        // instead of reading old text.
        return errorContainer == null || !errorContainer.isShown() ? null
                : ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void graphInjectsViewHolderAndTasks() {
        MyApplication app = MyApplication.get(RuntimeEnvironment.getApplication());
        // The adapter receives null and serves only to create a holder, whose imageLoader field is
        // then read by name.
        FaceItemAdapter.ViewHolder holder = new FaceItemAdapter(null).createHolder(new FrameLayout(app), 0);
        GetFeaturesTask featuresTask = new GetFeaturesTask();
        app.inject(featuresTask);
        GetWfListTask listTask = new GetWfListTask();
        app.inject(listTask);
        assertNotNull(ReflectionHelpers.getField(holder, "imageLoader"));
        assertNotNull(ReflectionHelpers.getField(featuresTask, "requestPerformer"));
        // Both tasks must receive one and the same requestPerformer instance.
        assertSame(ReflectionHelpers.getField(featuresTask, "requestPerformer"),
                ReflectionHelpers.getField(listTask, "requestPerformer"));
    }

    @Test
    public void servedErrorMessageShowsAndRetryLoadsAgain() throws Exception {
        serve("src/test/resources/catalogue/error");
        openCatalogue();
        // The error folder's response supplies both texts, the message and the help line.
        waitFor(() -> "Catalogue closed".equals(errorText(R.id.tv_errorText)));
        assertEquals("Try again later.", errorText(R.id.tv_errorHelpText));

        // Switching to the working folder before Retry lets the same activity load and show three
        // cards with their previews.
        serve("stubs/standin/www");
        activity.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> showsCards(3));
    }

    @Test
    public void failedRequestShowsParseErrorText() throws Exception {
        // With the none folder the request fails, and the page shows the parse error string from
        // the app's resources instead of served text.
        serve("src/test/resources/catalogue/none");
        openCatalogue();
        String parseError = activity.getString(R.string.error_parseresponsemessage);
        waitFor(() -> parseError.equals(errorText(R.id.tv_errorText)));
    }

    @Test
    public void closingWhileTheContentFadesOutEndsCleanly() throws Exception {
        serve("src/test/resources/catalogue/error");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> "Catalogue closed".equals(errorText(R.id.tv_errorText)));

        // the failed retry fades the content out again, and the screen closes before that ends:
        // frames wait for the clock until the screen is gone
        ShadowChoreographer.setPaused(true);
        // The none folder makes the retry fail, which starts the content fading out again.
        serve("src/test/resources/catalogue/none");
        activity.findViewById(R.id.btn_retry).performClick();
        TextView errorTextView = (TextView) activity.findViewById(R.id.tv_errorText);
        String parseError = activity.getString(R.string.error_parseresponsemessage);
        // Advances the looper only 1 ms per round, so the error text can arrive while the fade's
        // frames stay held by the paused choreographer.
        for (int i = 0; i < 400 && !parseError.contentEquals(errorTextView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(20);
        }
        assertEquals(parseError, errorTextView.getText().toString());
        // Tears the activity down with the fade still pending, then resumes frames and runs a
        // second of looper time; the test passes if nothing throws.
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
