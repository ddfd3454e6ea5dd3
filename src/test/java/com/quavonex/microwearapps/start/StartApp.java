/*
 * Starts a StandInServer on stubs/standin/www and runs this class through JUnit, so Robolectric
 * builds the app the way a device would. The single test then waits for the activity's startup
 * work, draws the window into a bitmap and, if a dialog is showing, draws it centred over a dimmed
 * copy. It prints the toolbar title, the pager's page titles, and the dialog's title, message and
 * visible buttons, then saves the picture as a PNG. The process exit code reflects whether the run
 * succeeded.
 */
package com.quavonex.microwearapps.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.quavonex.microwearapps.MainActivity;
import com.quavonex.microwearapps.dotmatrix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * Launcher, not a test: starts the app in Robolectric as Android does (MyApplication, then
 * MainActivity) with the server stand-in serving stubs/standin/www, writes target/screen.png and
 * prints what the screen shows. README tells the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Runs as a plain Java main; JUnitCore is what brings up the Robolectric runner named on this
     * class.
     */
    public static void main(String[] args) throws Exception {
        // Relative to the working directory, so it must start from the module root.
        StandInServer server = StandInServer.start(new File("stubs/standin/www"));
        Result result;
        try {
            // one request before Robolectric puts its own TLS provider first: the server's TLS
            // classes are then set up with the JDK's
            ((HttpURLConnection) new URL("https://localhost/").openConnection()).getResponseCode();
            result = new JUnitCore().run(StartApp.class);
        } finally {
            server.stop();
        }
        // Failures go to standard error with their stack traces before the process exits.
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 0 on success and 1 otherwise, ending the process even if other threads are
        // still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 30 passes move the looper clock 3 s in total and sleep at least 1.5 s of real time.
        for (int i = 0; i < 30; i++) { // the licence answer, the data layer, the catalogue's requests
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap has the decor view's size; under this class's qualifiers, 360 by 640 dp at
        // xhdpi's 2x scale, that is 720 by 1280 pixels when the view fills the display.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);

        Toolbar bar = (Toolbar) activity.findViewById(R.id.toolbar);
        // A null title prints as an empty string rather than "null".
        System.out.println("bar: Toolbar, title \"" + (bar.getTitle() == null ? "" : bar.getTitle()) + "\"");
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("page " + i + ": " + pager.getAdapter().getPageTitle(i)
                    + (i == pager.getCurrentItem() ? " (shown)" : ""));
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert dialog may already be closed, so it is drawn only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // A translucent black layer (alpha 0x99) dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            // Offsets by half the size difference; for example, a 720-pixel-wide bitmap and a
            // 600-pixel-wide dialog give a left offset of 60.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage());
            // Prints the negative button first, then the positive one.
            for (int which : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
                Button button = dialog.getButton(which);
                // Buttons that are absent or hidden are not printed.
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    System.out.println("  button: " + button.getText());
                }
            }
        }
        // Written relative to the working directory; FileOutputStream throws if the target folder
        // does not exist.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
