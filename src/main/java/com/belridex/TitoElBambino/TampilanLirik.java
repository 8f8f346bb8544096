/*
 * Lyrics screen that takes a title ("text") and a lyrics asset name ("assetlirik") from the Intent
 * and shows the title. The ContentLirik task loads the asset's text into a TextView behind a
 * progress dialog. A play button opens HeadMusics with the title as "tema", so HeadMusics builds
 * its page address from the song shown here.
 */
package com.belridex.TitoElBambino;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class TampilanLirik extends AppCompatActivity {

    private TextView textLagu;
    String isitext;
    String tema, number_judul;
    ProgressDialog scedulIyek;
    private ImageButton tombol1;
    private AdView Adshow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tampilan_lirik);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tema = extras.getString("text");
            number_judul = extras.getString("assetlirik");
        }
        // With no extras, tema stays null, and the screen title, the asset read and the play extra
        // all work with null.
        setTitle(tema);
        textLagu = findViewById(R.id.isiLeer);
        new ContentLirik().execute();
        Adshow = findViewById(R.id.iklanIyek);
        AdRequest iklan = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        Adshow.loadAd(iklan);
        tombol1=findViewById(R.id.btn_play);
        tombol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pemain =new Intent(getApplicationContext(),HeadMusics.class);
                pemain.putExtra("tema", tema);
                startActivity(pemain);
            }
        });
    }

    private class ContentLirik extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            scedulIyek = new ProgressDialog(TampilanLirik.this);
            scedulIyek.setIndeterminate(false);
            scedulIyek.setMessage("Loading...");
            scedulIyek.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Read the whole lyrics asset into a string
                InputStream filterLr = getAssets().open(number_judul);
                // The buffer is sized by available() and filled by a single read, then decoded
                // with the platform default charset.
                int sz = filterLr.available();
                byte[] text = new byte[sz];
                filterLr.read(text);
                filterLr.close();
                isitext = new String(text);
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The text is set here on the UI thread, after doInBackground has filled isitext.
            textLagu.setText(isitext);
            scedulIyek.dismiss();
        }

    }
}
