/*
 * Shows a web page for one song inside a WebView, with a banner ad on the same screen. onCreate
 * loads the ad and sets up the WebView with JavaScript and plugins on, zoom off and multiple
 * windows allowed. It then reads the song title from the "tema" extra and builds the page address
 * from the soundWeb string resource.
 */
package com.belridex.TitoElBambino;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HeadMusics extends AppCompatActivity {
    WebView musicWeb;
    String tema, pemain;
    private AdView Adshow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_musics);
        Adshow = findViewById(R.id.iklanIyek);
        AdRequest iklan = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        Adshow.loadAd(iklan);

        musicWeb = findViewById(R.id.situsLagu);
        musicWeb.getSettings().setJavaScriptEnabled(true);
        musicWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        musicWeb.getSettings().setSupportZoom(false);
        musicWeb.getSettings().setBuiltInZoomControls(false);
        musicWeb.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // passing them to another app.
        musicWeb.setWebViewClient(new WebViewClient());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tema = extras.getString("tema");
            pemain = extras.getString("pemain");
        }
        // The artist is always taken from the app name
        pemain = this.getResources().getString(R.string.app_name);
        // With a title, the address is soundWeb, then the app name, then " - ", then the title, so
        // the title "Intro" ends the address with " - Intro"; without a title only the app name is
        // appended.
        if (tema != null) {
            musicWeb.loadUrl(getString(R.string.soundWeb)+ pemain +" - "+tema);

        } else {
            musicWeb.loadUrl(getString(R.string.soundWeb)+pemain);
        }
    }

}
