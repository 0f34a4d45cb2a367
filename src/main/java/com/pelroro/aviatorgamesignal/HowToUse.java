/*
 * Shows the entry screen, with one button that opens Instructions and one that opens MainActivity.
 * If no network is found at creation, it shows a non-cancelable "No Internet" progress dialog and
 * polls once per second, dismissing the dialog on the first poll that finds a connection. The
 * buttons are wired up in either case.
 */
package com.pelroro.aviatorgamesignal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelroro.aviatorgamesignal.databinding.ActivityHowToUseBinding;

import java.util.Objects;

public class HowToUse extends AppCompatActivity {
    ActivityHowToUseBinding binding;

    ProgressDialog internet;
    CountDownTimer countDownTimerNetwork;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).hide();
        internet = new ProgressDialog(this);
        internet.setMessage("Oops! No Internet");
        internet.setCancelable(false);
        if (!isConnected()){
            internet.show();
            // Polls every 1000 ms over a 300000 ms window. onFinish restarts the same timer, so
            // polling goes on until a connection is seen or onDestroy cancels it.
            countDownTimerNetwork = new CountDownTimer(300000, 1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isConnected()) {
                        Toast.makeText(HowToUse.this, "Connected !", Toast.LENGTH_SHORT).show();
                        internet.dismiss();
                        cancel();
                    }
                }

                @Override
                public void onFinish() {
                    start();
                }
            }.start();

        }
        binding.btnHow.setOnClickListener(view -> {
            startActivity(new Intent(HowToUse.this, Instructions.class));
        });
        binding.btnStart.setOnClickListener(view -> {
            startActivity(new Intent(HowToUse.this, MainActivity.class));
        });



    }
    @Override
    protected void onDestroy() {
        // Stops polling so the timer does not keep ticking against a destroyed activity.
        if (countDownTimerNetwork != null) {
            countDownTimerNetwork.cancel();
        }
        super.onDestroy();
    }
    /**
     * True when an active network exists and is connected or still connecting.
     */
    private boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
