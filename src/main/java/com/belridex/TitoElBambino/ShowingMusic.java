/*
 * Second tab, showing a banner ad and a WebView that loads the cloudWeb string resource, with the
 * same bottom navigation as MainActivity. Before loading, it checks connectivity with isConnected.
 * When offline it shows the dialog from buildDialog instead, and that dialog's Ok button closes
 * this screen, so the page is requested only while a Wi-Fi or mobile network is up.
 */
package com.belridex.TitoElBambino;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ShowingMusic extends AppCompatActivity {
    AdView Adshow;
    private WebView musicWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showing_music);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        Adshow = findViewById(R.id.iklanIyek);
        AdRequest iklan = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        Adshow.loadAd(iklan);

        musicWeb = findViewById(R.id.webSitus);
        musicWeb.getSettings().setJavaScriptEnabled(true);
        musicWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        musicWeb.getSettings().setSupportZoom(false);
        musicWeb.getSettings().setBuiltInZoomControls(false);
        musicWeb.getSettings().setSupportMultipleWindows(true);
        musicWeb.setWebViewClient(new WebViewClient());

        // buildDialog returns only a builder, so show() is needed here to put the dialog on
        // screen.
        if(!isConnected(ShowingMusic.this)) buildDialog(ShowingMusic.this).show();
        else {
           musicWeb.loadUrl(getString(R.string.cloudWeb));
        }
    }
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent Utama = new Intent(ShowingMusic.this, MainActivity.class);
                    startActivity(Utama);
                    return true;

                // Picking this same tab starts another ShowingMusic on top, which loads the page
                // again and repeats the connectivity check.
                case R.id.navigation_dashboard:
                    Intent Song = new Intent(ShowingMusic.this, ShowingMusic.class);
                    startActivity(Song);
                    return true;
            }
            return false;
        }
    };
    /**
     * Returns true only when the active network is connected or connecting and the Wi-Fi or mobile
     * network is as well. An active connection of another type, with both Wi-Fi and mobile down,
     * gives false. With no active network at all, the result is false without the second check.
     */
    public boolean isConnected(Context context) {

        // getActiveNetworkInfo returns null when there is no default network, which is why netinfo
        // is null-checked below.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();

        if (netinfo != null && netinfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;
    }
    /**
     * The context c is used only to build the dialog; Ok always finishes this ShowingMusic,
     * whatever context was passed in.
     */
    public AlertDialog.Builder buildDialog(final Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Internet Connection to access this. Press ok to Exit");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
               ShowingMusic.this.finish();
            }
        });
        return builder;
    }

}
