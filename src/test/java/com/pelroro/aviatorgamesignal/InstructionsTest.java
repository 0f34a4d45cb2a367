/*
 * Robolectric checks that the Instructions screen shows one banner view and one interstitial when
 * online. Offline, it must hold the "Oops! No Internet" dialog, add no ads, and load both once the
 * network is back. Pressing back while offline must stop that waiting altogether. Interstitial
 * displays are counted through the log lines the InterstitialAd stub writes when show runs.
 */
package com.pelroro.aviatorgamesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {
  /**
   * Each show() on the stub writes one line under the "InterstitialAd" tag, so the number of lines
   * equals the number of interstitials displayed. ShadowLog starts empty in each test, which lets
   * MainActivityTest reuse this count.
   */
  static int interstitialsShown() {
    return ShadowLog.getLogsForTag("InterstitialAd").size();
  }

  @Test
  public void onlineShowsBannerAndInterstitial() {
    Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
    // The stub's loadAd only posts onAdLoaded to the main looper, so the looper must be idled
    // before an interstitial can have been shown.
    shadowOf(Looper.getMainLooper()).idle();
    LinearLayout banner = instructions.findViewById(R.id.banner_container);
    assertEquals(1, banner.getChildCount());
    assertTrue(banner.getChildAt(0) instanceof AdView);
    assertEquals(1, interstitialsShown());
  }

  @Test
  public void offlineLoadsAdsOnlyOnceNetworkIsBack() {
    Network.set(false);
    Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
    LinearLayout banner = instructions.findViewById(R.id.banner_container);
    assertTrue(instructions.internet.isShowing());
    assertEquals("Oops! No Internet", shadowOf(instructions.internet).getMessage().toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
    // After six minutes offline the banner container is still empty, so no ad view may be added
    // before the network returns.
    assertEquals(0, banner.getChildCount());

    Network.set(true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(instructions.internet.isShowing());
    assertEquals("Connected !", ShadowToast.getTextOfLatestToast());
    // Reconnecting yields exactly one banner child and one interstitial, so ads deferred by the
    // outage load once, not once per failed check.
    assertEquals(1, banner.getChildCount());
    assertEquals(1, interstitialsShown());
  }

  @Test
  public void backWhileOfflineStopsWaitingForTheNetwork() {
    Network.set(false);
    Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
    // Back while offline must end the network waiting: two seconds after reconnecting there is
    // neither a toast nor an interstitial.
    instructions.onBackPressed();
    Network.set(true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull(ShadowToast.getTextOfLatestToast());
    assertEquals(0, interstitialsShown());
  }
}
