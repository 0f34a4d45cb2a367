/*
 * Robolectric checks of Splash: launched from the launcher, it shows its content with the action
 * bar hidden, starts HowToUse after about two seconds and finishes itself; pressing back before
 * then cancels that start.
 */
package com.pelroro.aviatorgamesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
  @Test
  public void launcherShowsSplashThenOpensHowToUseAfterTwoSeconds() {
    // A real launcher intent, so setup goes through the same path as a tap on the app icon.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(BuildConfig.APPLICATION_ID);
    Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
    assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
    assertFalse(splash.getSupportActionBar().isShowing());

    // Nothing starts at 1.9 s and HowToUse has started by 2.1 s, which puts the splash delay
    // between those two times; isFinishing confirms Splash removes itself.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertNull(shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(HowToUse.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void backDuringSplashCancelsIt() {
    Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    // Back before the delay must cancel the pending start: three seconds later, well past two, no
    // activity has been started.
    splash.onBackPressed();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertNull(shadowOf(splash).getNextStartedActivity());
  }
}
