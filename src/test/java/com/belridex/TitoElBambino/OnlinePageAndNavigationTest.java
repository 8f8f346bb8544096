/*
 * Tests for the ShowingMusic page and the bottom navigation, using Robolectric's shadow
 * ConnectivityManager to control what the page sees as the network. connectivity reaches the
 * application-wide shadow service and connected builds a connected NetworkInfo of a given type.
 * loadedUrl reads the WebView's last loaded URL. Network changes must be made before setup() when
 * the page is meant to see them while it is created. Robolectric gives each test a fresh
 * environment, so they do not carry over between tests.
 */
package com.belridex.TitoElBambino;

import static com.belridex.TitoElBambino.StartApp.launchedClass;
import static com.belridex.TitoElBambino.StartApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class OnlinePageAndNavigationTest {
    /**
     * The service comes from the application, so whatever the activity asks for later reads the
     * same shadow state.
     */
    private static ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Arguments: detailed state, network type, subtype 0, available true, and plain state
     * CONNECTED.
     */
    private static NetworkInfo connected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    /**
     * Gives null when the page has not loaded any URL.
     */
    private static String loadedUrl(ShowingMusic page) {
        return shadowOf((WebView) page.findViewById(R.id.webSitus)).getLastLoadedUrl();
    }

    @Test
    public void onlinePageLoadsCloudWebWhenConnected() {
        ShowingMusic page = Robolectric.buildActivity(ShowingMusic.class).setup().get();
        // No network setup here: this relies on Robolectric's default network state counting as
        // connected for the page.
        assertEquals(page.getString(R.string.cloudWeb), loadedUrl(page));
    }

    @Test
    public void withoutNetworkTheDialogsOkClosesThePage() {
        // Cleared before setup() so the page finds no network while it is being created.
        connectivity().setActiveNetworkInfo(null);
        ShowingMusic page = Robolectric.buildActivity(ShowingMusic.class).setup().get();
        // Null means the page attempted no load at all.
        assertNull(loadedUrl(page));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the click's effect finish the activity before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void onlyWifiOrMobileCountsAsConnected() {
        ShowingMusic page = Robolectric.buildActivity(ShowingMusic.class).setup().get();
        // The active network is connected, but over Ethernet. The false result means isConnected
        // does not count that network.
        connectivity().setActiveNetworkInfo(connected(ConnectivityManager.TYPE_ETHERNET));
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(page.isConnected(page));
        // Once the Wi-Fi entry is connected, the same call turns true.
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected(ConnectivityManager.TYPE_WIFI));
        assertTrue(page.isConnected(page));
    }

    @Test
    public void bothNavigationItemsOpenTheirScreensFromBothScreens() {
        // The same checks run on both screens, each built fresh.
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, ShowingMusic.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The song list's loading ends here, not in a later test.
            waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            BottomNavigationView navigation = activity.findViewById(R.id.navigation);
            assertEquals("Home", navigation.getMenu().findItem(R.id.navigation_home).getTitle());
            assertEquals("Dashboard", navigation.getMenu().findItem(R.id.navigation_dashboard).getTitle());
            // getNextStartedActivity removes the intent it returns, so the home check that follows
            // sees only the home click's intent.
            navigation.findViewById(R.id.navigation_dashboard).performClick();
            assertEquals(ShowingMusic.class, launchedClass(shadowOf(activity).getNextStartedActivity()));
            navigation.findViewById(R.id.navigation_home).performClick();
            assertEquals(MainActivity.class, launchedClass(shadowOf(activity).getNextStartedActivity()));
        }
    }
}
