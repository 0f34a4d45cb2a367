/*
 * Runs the signal screen. A press of the round button while Wi-Fi or mobile data is connected
 * shows "Calculating Coefficient..." for three seconds. It then displays a multiplier string
 * picked at random from a fixed table of thirteen. After a fifteen-second countdown the screen
 * resets and the button is re-enabled. A banner and an interstitial are requested at start when
 * online, and every fifth online press requests a fresh interstitial. When offline at start, a
 * non-cancelable alert with a Retry button cycles through showCustomDialog and CheckInternet until
 * a connection is found.
 */
package com.pelroro.aviatorgamesignal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelroro.aviatorgamesignal.databinding.ActivityMainBinding;

import java.util.Objects;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    CountDownTimer timer;
    CountDownTimer resetTimer;
    CountDownTimer countDownTimer;
    ProgressDialog internet;

    /**
     * Counts round presses made while online; it goes back to zero each time it reaches 5.
     */
    int start = 0;

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Last random table index drawn by showCoefficient, from 1 to 13.
     */
    int  Result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).hide();

        binding.ResetTime.setVisibility(View.INVISIBLE);
        internet = new ProgressDialog(this);
        internet.setMessage("Oops No Internet !");
        internet.setCancelable(false);
        // Only the online path requests ads here. When offline, the banner is requested later by
        // the Retry handler once a connection is found.
        if (isConnected(this)){
            ShowBanner();
            DisplayInterstitialAD();
        }else {
            showCustomDialog();
        }

        binding.btnRound.setOnClickListener(view -> {
            if (isConnected(MainActivity.this)){
                // Presses 1 to 4 only count; press 5 loads an interstitial and resets the counter
                // to 0.
                start++;
                if (start==5){
                    DisplayInterstitialAD();
                    start=0;
                }
                // Disabling the button keeps a second round from starting until TimeReset's
                // onFinish re-enables it, about 18 seconds later (3 s calculating plus 15 s
                // reset).
                binding.btnRound.setEnabled(false);
                binding.btnRound.setTextColor(Color.parseColor("#676767"));
                timer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.mainText.setText("Calculating Coefficient...");
                    }
                    @Override
                    public void onFinish() {
                        showCoefficient();
                    }
                }.start();
            }else {
                Toast.makeText(MainActivity.this, "Please Check your Internet", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Initializes the ad SDK first. In onCreate this also covers the interstitial requested right
     * after.
     */
    private void ShowBanner() {
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
    }

    private void showCustomDialog(){
        new AlertDialog.Builder(this).setMessage("No Internet Connection").setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // While still offline, the non-cancelable progress dialog is shown, this
                        // alert is closed and CheckInternet opens a new one, so the user must
                        // press Retry again. When online, only the banner is requested, not an
                        // interstitial.
                        if (!isConnected(MainActivity.this)){
                            internet.show();
                            Toast.makeText(MainActivity.this, "Please Check your Internet", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            CheckInternet();
                        }else {
                            internet.dismiss();
                            Toast.makeText(MainActivity.this, "Connected !", Toast.LENGTH_SHORT).show();
                            ShowBanner();
                        }
                    }
                }).show();

    }
    /**
     * Counts only Wi-Fi and mobile networks, and only when fully connected, unlike the
     * connected-or-connecting test used by the other screens.
     */
    private boolean isConnected(MainActivity mainActivity){
        ConnectivityManager connectivityManager = (ConnectivityManager)mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return (wifiNetwork != null && wifiNetwork.isConnected()) || (mobileNetwork != null && mobileNetwork.isConnected());
    }
    /**
     * Reopens the Retry alert while offline. Otherwise it closes the progress dialog and confirms
     * the connection.
     */
    private void CheckInternet(){
        if (!isConnected(MainActivity.this)){
            showCustomDialog();
        }else {
            internet.dismiss();
            Toast.makeText(MainActivity.this, "Connected !", Toast.LENGTH_SHORT).show();
        }
    }

    private void DisplayInterstitialAD() {
        // Destroys the previous interstitial before replacing it, so only one is held at a time
        // and onDestroy frees the current one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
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
                // The ad is shown as soon as it loads; a failed load is ignored.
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
    private void showCoefficient(){
        Random random = new Random();
        // nextInt(13) yields 0 to 12, so Result is 1 to 13 and every case below is reachable. For
        // example, a draw of 8 gives Result 9 and the text "2.12x".
        Result = random.nextInt(13) + 1;
        switch (Result){
            case 1:
                binding.displayValue.setText("1.25x");
                break;
            case 2:
                binding.displayValue.setText("1.28x");
                break;
            case 3:
                binding.displayValue.setText("1.32x");
                break;
            case 4:
                binding.displayValue.setText("1.39x");
                break;
            case 5:
                binding.displayValue.setText("1.10x");
                break;
            case 6:
                binding.displayValue.setText("1.00x");
                break;
            case 7:
                binding.displayValue.setText("1.56x");
                break;
            case 8:
                binding.displayValue.setText("1.61x");
                break;
            case 9:
                binding.displayValue.setText("2.12x");
                break;
            case 10:
                binding.displayValue.setText("2.35x");
                break;
            case 11:
                binding.displayValue.setText("1.31x");
                break;
            case 12:
                binding.displayValue.setText("1.75x");
                break;
            case 13:
                binding.displayValue.setText("1.65x");
                break;
        }
        binding.mainText.setText("Take it at !");
        // Starts the 15-second countdown that later clears this value and re-enables the round
        // button.
        TimeReset();
        binding.ResetTime.setVisibility(View.VISIBLE);
    }
    private void TimeReset(){
        resetTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 14600 ms remaining shows "Reset in 14".
                int time = (int)millisUntilFinished/1000;
                binding.ResetTime.setText("Reset in " + time);
            }

            @Override
            public void onFinish() {
                // Returns the screen to its idle state and re-enables the button that the round
                // click disabled.
                binding.ResetTime.setVisibility(View.INVISIBLE);
                binding.mainText.setText("Wait for Plane Crash and Start the Round");
                binding.displayValue.setText("0.00x");
                binding.btnRound.setEnabled(true);
                binding.btnRound.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // Cancelling both timers keeps their callbacks from writing to the views after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (resetTimer != null) {
            resetTimer.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
