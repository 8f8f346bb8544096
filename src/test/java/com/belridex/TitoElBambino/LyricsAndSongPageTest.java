/*
 * Tests for the lyrics screen and the song page, run under Robolectric. openRow starts the song
 * list, waits for the list to fill, clicks row ROW and follows the started intent to
 * TampilanLirik. It then waits until the lyrics text is non-empty. The tests then compare the
 * title and text with the same index in the two string arrays and the asset file. They also check
 * the play button's hand-off to HeadMusics.
 */
package com.belridex.TitoElBambino;

import static com.belridex.TitoElBambino.StartApp.follow;
import static com.belridex.TitoElBambino.StartApp.waitUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LyricsAndSongPageTest {
    /**
     * One index serves both the list children and the lagu_judul and number_judul arrays, so row 1
     * must line up with entry 1 of each.
     */
    private static final int ROW = 1;

    private TampilanLirik openRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.deretlagu);
        // getChildAt(ROW) is null until the list holds more than ROW children, so the click waits
        // for that.
        waitUntil(() -> list.getChildCount() > ROW);
        list.getChildAt(ROW).performClick();
        TampilanLirik lyrics = follow(main, TampilanLirik.class);
        TextView text = lyrics.findViewById(R.id.isiLeer);
        // Returning only once the text is non-empty lets callers compare the whole text, not a
        // partial or empty one.
        waitUntil(() -> text.length() > 0);
        return lyrics;
    }

    @Test
    public void rowOpensItsTitleAndTheWholeLyricsFile() throws Exception {
        TampilanLirik lyrics = openRow();
        String asset = lyrics.getResources().getStringArray(R.array.number_judul)[ROW];
        assertEquals(lyrics.getResources().getStringArray(R.array.lagu_judul)[ROW], lyrics.getTitle());
        // The path is relative to the working directory, so this only passes when the tests run
        // from the module root.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets", asset)), UTF_8),
                ((TextView) lyrics.findViewById(R.id.isiLeer)).getText().toString());
        // By the time the text is shown, the loading dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lyricsWithoutAnAssetNameShowNoTextAndCloseTheDialog() {
        // Started directly, with no intent from a list row, so no asset name reaches the screen.
        TampilanLirik lyrics = Robolectric.buildActivity(TampilanLirik.class).setup().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) lyrics.findViewById(R.id.isiLeer)).getText().toString());
    }

    @Test
    public void playButtonOpensTheSongPageForArtistAndTitle() {
        TampilanLirik lyrics = openRow();
        lyrics.findViewById(R.id.btn_play).performClick();
        HeadMusics page = follow(lyrics, HeadMusics.class);
        // The expected URL is soundWeb, then app_name, then " - " and the row's title, joined with
        // no other separators.
        assertEquals(page.getString(R.string.soundWeb) + page.getString(R.string.app_name) + " - "
                        + page.getResources().getStringArray(R.array.lagu_judul)[ROW],
                shadowOf((WebView) page.findViewById(R.id.situsLagu)).getLastLoadedUrl());
    }
}
