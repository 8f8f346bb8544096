/*
 * Home screen showing a banner ad, a bottom navigation bar and the song list. onCreate starts
 * RecentSong, which shows a progress dialog and builds one map per song from two string-array
 * resources on a background thread. It then hands the list to a ListViewIyek adapter and dismisses
 * the dialog. The JUDUL and ASSET keys are shared with the adapter, which uses them to label rows
 * and to pass each lyrics asset name on.
 */
package com.belridex.TitoElBambino;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity {
    ProgressDialog scedulIyek;
    ListView iyekList;
    ListViewIyek adapter;
    /** Keys of each row map in the song list: the title shown and the lyrics asset name. */
    public static String JUDUL="text";
    public static String ASSET="asset";

    ArrayList<HashMap<String, String>> arraylist;
    private String[] lagu_judul, number_judul;
    private AdView Adshow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        Adshow = findViewById(R.id.iklanIyek);
        AdRequest iklan = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        Adshow.loadAd(iklan);
        // The task must start after setContentView, because onPostExecute looks up the list view
        // in this layout.
        new RecentSong().execute();

    }
    /**
     * Both items start a new activity, including Home, so picking Home stacks another MainActivity
     * instead of returning to this one. Any other item returns false and is not marked as
     * selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            switch (item.getItemId()) {

                case R.id.navigation_home:
                    Intent Utama = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(Utama);
                    return true;

                case R.id.navigation_dashboard:
                    Intent Song = new Intent(MainActivity.this, ShowingMusic.class);
                    startActivity(Song);
                    return true;
            }

            return false;
        }

    };
    private class RecentSong extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            scedulIyek = new ProgressDialog(MainActivity.this);
            scedulIyek.setIndeterminate(false);
            scedulIyek.setMessage("Loading...");
            scedulIyek.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs off the UI thread; arraylist and the two arrays are fields so that
            // onPostExecute can read them afterwards.
            arraylist = new ArrayList<HashMap<String, String>>();
            lagu_judul = getResources().getStringArray(R.array.lagu_judul);
            number_judul = getResources().getStringArray(R.array.number_judul);
            try {
                Thread.sleep(700);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Titles and asset names are paired by index, so number_judul needs at least as many
            // entries as lagu_judul or the indexing throws, and any extra asset names are ignored.
            // For example, 3 titles and 3 names give 3 rows.
            for (int i = 0; i < lagu_judul.length; i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(JUDUL, lagu_judul[i]);
                map.put(ASSET, number_judul[i]);
                arraylist.add(map);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            iyekList = findViewById(R.id.deretlagu);
            adapter = new ListViewIyek(MainActivity.this, arraylist);
            iyekList.setAdapter(adapter);
            scedulIyek.dismiss();
        }

    }
}
