package com.quavonex.versioncheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** The version check against the stand-in's version_check.json (the app's versionCode is 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionCheckTest {
    private StandInServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the check as a new process would, and waits for the fetch it starts, if any. */
    private static VersionChecker checkInNewProcess() throws InterruptedException {
        // Clearing the singleton makes getInstance build a fresh checker, as a new process would.
        ReflectionHelpers.setStaticField(VersionChecker.class, "instance", null);
        // the preferences load on a thread of their own: start it before the check's
        RuntimeEnvironment.getApplication().getSharedPreferences("vc", 0);
        // Only threads that appear after this snapshot belong to the check; each gets up to 10 s
        // to finish.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        VersionChecker.getInstance().check(RuntimeEnvironment.getApplication());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10000);
            }
        }
        return VersionChecker.getInstance();
    }

    @Test
    public void newerVersionIsStoredAndReadBackWithinTheDay() throws Exception {
        server = StandInServer.start(new File("src/test/resources/versioncheck/newer"));
        assertTrue(checkInNewProcess().isUpdateAvailable());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("vc", 0);
        // "od" is stored as true once a newer version is reported.
        assertTrue(prefs.getBoolean("od", false));
        long lastCheck = prefs.getLong("lsc", 0);

        // the default folder answers "no update": a fetch now would be seen
        server.stop();
        server = StandInServer.start(new File("stubs/standin/www"));
        VersionChecker second = checkInNewProcess();
        assertTrue(second.isUpdateAvailable());
        assertTrue(second.isFeatureUnlocked());
        // An unchanged "lsc" shows no second fetch took place.
        assertEquals(lastCheck, prefs.getLong("lsc", 0));

        // after an app update the cached answer is for another version: the server is asked again
        prefs.edit().putInt("cv", 0).commit();
        checkInNewProcess();
        // The fresh fetch writes the current versionCode, 1, back to "cv".
        assertEquals(1, prefs.getInt("cv", 0));
    }

    @Test
    public void equalVersionIsNoUpdate() throws Exception {
        server = StandInServer.start(new File("stubs/standin/www"));
        assertFalse(checkInNewProcess().isUpdateAvailable());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("vc", 0);
        // Even with no update, "od" is written, as false.
        assertTrue(prefs.contains("od"));
        assertFalse(prefs.getBoolean("od", true));
    }
}
