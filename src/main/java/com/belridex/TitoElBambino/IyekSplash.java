/*
 * Splash screen that starts loading an interstitial ad, then fills a progress bar on a worker
 * thread for about four seconds. After that it opens MainActivity, shows the interstitial if it
 * has loaded, and closes itself. The ad load and the timer run side by side, so the ad appears
 * only if it finished loading within that wait.
 */
package com.belridex.TitoElBambino;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IyekSplash extends AppCompatActivity {

    private ProgressBar layarPutar;
    InterstitialAd adShow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iyek_splash);
        adShow = new InterstitialAd(this);
        AdRequest iklan = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adShow.setAdUnitId(getString(R.string.IyekInters));
        adShow.loadAd(iklan);

        adShow.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }
        });
        layarPutar = findViewById(R.id.yekBar);
        // Fill the progress bar, then open the main screen and close the splash
        Thread penenang = new Thread(new Runnable() {
            @Override
            public void run() {
                doWork();
                startApp();
                finish();
            }
        });
        // The order inside run matters: doWork blocks only this worker thread, startApp then
        // launches the main screen, and finish removes the splash so Back does not return to it.
        penenang.start();

    }
    private void doWork(){
        // Ten steps of 400 ms each, about 4 s in all; the bar is set to 0, 10, …, 90 and never to
        // 100.
        for(int Progress=0; Progress<100; Progress+=10) {
            try {
                Thread.sleep(400);
                layarPutar.setProgress(Progress);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    private void startApp(){
        Intent siyek = new Intent(IyekSplash.this, MainActivity.class);
        startActivity(siyek);

        // isLoaded and show are posted to the UI thread because startApp is called from the worker
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adShow.isLoaded()) {
                    adShow.show();
                }
            }
        });
    }
}
