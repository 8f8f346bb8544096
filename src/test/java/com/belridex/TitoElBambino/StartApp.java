/*
 * Test helpers shared by the other test classes, plus one manual launch run. launchedClass turns
 * an intent into the activity class it names. follow pops the next intent a screen started, checks
 * its class and builds that activity with it. waitUntil drives the main looper in small steps
 * until a condition holds or 10 seconds pass. Tests chain these in order: act, follow, then
 * waitUntil for content.
 */
package com.belridex.TitoElBambino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does, under Robolectric, and prints the screen the splash opens:
 * mvn test -Dtest=StartApp. Not one of the tests (Surefire's includes leave it out); the tests use
 * its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Robolectric's package manager resolves the manifest's launcher entry, and the intent's
        // component names the splash class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belridex.TitoElBambino");
        // The launch intent is passed along, so the splash sees what a real launch would give it.
        Activity splash = Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
        waitUntil(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        ListView list = main.findViewById(R.id.deretlagu);
        waitUntil(() -> list.getChildCount() > 0);
        System.out.println("Screen: " + main.getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
        }
    }

    /**
     * A null intent, or one with no component (as when nothing was started), throws
     * NullPointerException. An unknown class becomes an AssertionError, so it reads as a test
     * failure.
     */
    static Class<? extends Activity> launchedClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that {@code from} asked for last, checking that it is {@code type}. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // This pops the intent, so a second follow on the same screen needs a second started
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type, launchedClass(intent));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, background work going on meanwhile, until {@code done} holds. */
    static void waitUntil(BooleanSupplier done) {
        // The 10-second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass advances the main looper 20 ms and runs what is due. It then sleeps 20 ms
            // of real time so background threads can post their results. That makes at most about
            // 250 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that turns true right at the deadline
        // still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
