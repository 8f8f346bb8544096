/*
 * Tests for the splash screen and the song list. The splash test waits for the splash to finish
 * and then checks three things: its bar's final value, its interstitial's state and the next
 * activity. The list test checks that a loading dialog shows first, that the list gets one row per
 * title in array order and that the dialog closes once rows appear.
 */
package com.belridex.TitoElBambino;

import static com.belridex.TitoElBambino.StartApp.launchedClass;
import static com.belridex.TitoElBambino.StartApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashAndSongListTest {
    @Test
    public void splashFillsItsBarLoadsTheAdThenOpensTheSongListAndCloses() {
        IyekSplash splash = Robolectric.buildActivity(IyekSplash.class).setup().get();
        // isFinishing turns true only after the splash's timed work, so the looper is driven until
        // then.
        waitUntil(splash::isFinishing);
        // 90 is the value the bar holds when the splash finishes.
        assertEquals(90, ((ProgressBar) splash.findViewById(R.id.yekBar)).getProgress());
        // With the stub interstitial, this is true only if an ad unit id was set before loadAd.
        assertTrue(splash.adShow.isLoaded());
        assertEquals(MainActivity.class, launchedClass(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void songListShowsEveryTitleOnceLoaded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Checked right after setup(), before any waiting, so the dialog must appear at once.
        assertTrue(loading.isShowing());
        ListView list = main.findViewById(R.id.deretlagu);
        waitUntil(() -> list.getChildCount() > 0);
        String[] titles = main.getResources().getStringArray(R.array.lagu_judul);
        // Every title must become a child, in the same order as the array.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
        assertFalse(loading.isShowing());
    }
}
