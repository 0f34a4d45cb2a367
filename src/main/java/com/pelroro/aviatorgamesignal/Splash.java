/*
 * Shows the splash layout for two seconds, then opens HowToUse and finishes itself so back
 * navigation does not return here.
 */
package com.pelroro.aviatorgamesignal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class Splash extends AppCompatActivity {

    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Objects.requireNonNull(getSupportActionBar()).hide();

        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(Splash.this, HowToUse.class);
                startActivity(intent);
                finish();

            }
        }.start();

    }
    @Override
    public void onBackPressed() {
        // Cancelling the timer before leaving keeps HowToUse from being launched after the user
        // backs out. Back is handled only when the timer exists, which is the case once onCreate
        // has run.
        if (countDownTimer != null){
            countDownTimer.cancel();
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }
}
