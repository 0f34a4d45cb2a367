/*
 * Robolectric checks of MainActivity's timed round. A click disables the button and shows
 * "Calculating Coefficient..." within a second. About four seconds after the click, one of
 * thirteen coefficients appears with a 14-second countdown. After that countdown, everything
 * returns to the "0.00x" idle state. Every fifth round shows an interstitial beyond the one shown
 * at launch. While offline, a non-cancelable alert retries until connected, and a round only
 * prompts for the network.
 */
package com.pelroro.aviatorgamesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Each round must display one of these thirteen values exactly as written, "x" suffix included.
   */
  static final List<String> COEFFICIENTS = Arrays.asList("1.25x", "1.28x", "1.32x", "1.39x", "1.10x",
      "1.00x", "1.56x", "1.61x", "2.12x", "2.35x", "1.31x", "1.75x", "1.65x");

  /**
   * Drives the main looper by simulated seconds so the activity's posted delays and countdown fire
   * without real waiting.
   */
  static void idleFor(long seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void roundCalculatesShowsCoefficientThenResets() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // One second lets the posted onAdLoaded run, giving the launch interstitial and a single
    // banner view.
    idleFor(1);
    assertEquals(1, ((LinearLayout) main.findViewById(R.id.banner_container)).getChildCount());
    assertEquals(1, InstructionsTest.interstitialsShown());
    assertEquals(View.INVISIBLE, main.binding.ResetTime.getVisibility());

    main.binding.btnRound.performClick();
    // One second after the click the button is disabled and greyed to #676767 while the text reads
    // "Calculating Coefficient...".
    idleFor(1);
    assertFalse(main.binding.btnRound.isEnabled());
    assertEquals(Color.parseColor("#676767"), main.binding.btnRound.getCurrentTextColor());
    assertEquals("Calculating Coefficient...", main.binding.mainText.getText().toString());

    // At four seconds after the click the coefficient and "Reset in 14" are shown; fourteen more
    // seconds (eighteen in all) bring back the idle text, "0.00x", and an enabled white button.
    idleFor(3);
    assertTrue(COEFFICIENTS.contains(main.binding.displayValue.getText().toString()));
    assertEquals("Take it at !", main.binding.mainText.getText().toString());
    assertEquals(View.VISIBLE, main.binding.ResetTime.getVisibility());
    assertEquals("Reset in 14", main.binding.ResetTime.getText().toString());

    idleFor(14);
    assertEquals(View.INVISIBLE, main.binding.ResetTime.getVisibility());
    assertEquals("Wait for Plane Crash and Start the Round", main.binding.mainText.getText().toString());
    assertEquals("0.00x", main.binding.displayValue.getText().toString());
    assertTrue(main.binding.btnRound.isEnabled());
    assertEquals(Color.WHITE, main.binding.btnRound.getCurrentTextColor());
  }

  @Test
  public void everyFifthRoundShowsAnInterstitial() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Nineteen seconds covers the eighteen a round takes, so each click starts a fresh round. The
    // count stays 1 from the launch interstitial through four rounds and becomes 2 after the
    // fifth.
    for (int round = 1; round <= 5; round++) {
      assertEquals(1, InstructionsTest.interstitialsShown());
      main.binding.btnRound.performClick();
      idleFor(19);
    }
    assertEquals(2, InstructionsTest.interstitialsShown());
  }

  @Test
  public void offlineAlertRetriesUntilConnected() {
    Network.set(false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    LinearLayout banner = main.findViewById(R.id.banner_container);
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("No Internet Connection",
        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    assertFalse(shadowOf(alert).isCancelable());

    // Retrying while still offline toasts "Please Check your Internet", leaves internet showing
    // and shows a new AlertDialog rather than reusing the first, with still no banner.
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idleFor(1);
    assertTrue(main.internet.isShowing());
    assertEquals("Please Check your Internet", ShadowToast.getTextOfLatestToast());
    AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotSame(alert, again);
    assertTrue(again.isShowing());
    assertEquals(0, banner.getChildCount());

    Network.set(true);
    // Only the retry made once online closes the internet dialog, toasts "Connected !" and adds
    // the banner.
    again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idleFor(1);
    assertFalse(main.internet.isShowing());
    assertEquals("Connected !", ShadowToast.getTextOfLatestToast());
    assertEquals(1, banner.getChildCount());
  }

  @Test
  public void roundWhileOfflineOnlyAsksForTheNetwork() {
    Network.set(false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Offline, a click only toasts the network message: four seconds later, when a coefficient
    // would normally be up, the button is still enabled and the display still reads "0.00x".
    main.binding.btnRound.performClick();
    idleFor(4);
    assertEquals("Please Check your Internet", ShadowToast.getTextOfLatestToast());
    assertTrue(main.binding.btnRound.isEnabled());
    assertEquals("0.00x", main.binding.displayValue.getText().toString());
  }
}
