/*
 * Shows the instructions screen with a banner ad and an interstitial ad, requested only once the
 * device has a network. If it is online at creation, the ad SDK is initialized and both ads are
 * requested at once. Otherwise a non-cancelable "No Internet" dialog is shown, and a one-second
 * poll does the same steps on the first tick that finds a connection, then stops. The banner goes
 * into the layout's banner_container, and the interstitial shows itself as soon as it loads.
 * onDestroy releases both ad objects and the poll.
 */
package com.pelroro.aviatorgamesignal;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelroro.aviatorgamesignal.databinding.ActivityInstructionsBinding;

import java.util.Objects;

public class Instructions extends AppCompatActivity {
    ActivityInstructionsBinding binding;
    ProgressDialog internet;
    CountDownTimer countDownTimer;
    CountDownTimer countDownTimerNetwork;

    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).hide();
        internet = new ProgressDialog(this);
        internet.setMessage("Oops! No Internet");
        internet.setCancelable(false);
        if (!isConnected()){
            internet.show();
            // Restarts itself in onFinish after each 300000 ms window, so it keeps polling once a
            // second until a connection is seen or the activity cancels it.
            countDownTimerNetwork = new CountDownTimer(300000, 1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isConnected()) {
                        Toast.makeText(Instructions.this, "Connected !", Toast.LENGTH_SHORT).show();
                        internet.dismiss();
                        AudienceNetworkAds.initialize(Instructions.this);
                        showInter();
                        showBanner();
                        // Cancelling after the first success keeps SDK initialization and the ad
                        // requests from running again on later ticks.
                        cancel();
                    }

                }

                @Override
                public void onFinish() {
                    start();
                }
            }.start();

        }else {
            AudienceNetworkAds.initialize(this);
            showInter();
            showBanner();
        }

    }

    private boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Called in this class only after AudienceNetworkAds.initialize. It appends a new 50-dp-high
     * banner to banner_container and starts its request.
     */
    private void showBanner() {
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
    }
    private void showInter() {
        // Kept in a field so the listener can show it and onDestroy can free it.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the interstitial as soon as it loads. Load errors are ignored, so the
                // screen simply stays without one.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
    @Override
    public void onBackPressed() {
        // Stops the connection poll before leaving so it cannot fire after the back navigation.
        if (countDownTimerNetwork != null) {
            countDownTimerNetwork.cancel();
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        if (countDownTimerNetwork != null) {
            countDownTimerNetwork.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
        // Destroy the interstitial.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }


        super.onDestroy();
    }
}
