/*
 * Robolectric checks of the HowToUse menu. Its two buttons must each start the right screen. When
 * the network is down at creation, a non-cancelable "Oops! No Internet" dialog must stay up
 * however long the outage lasts, then close with a "Connected !" toast once the network returns.
 * The tests read the activity's binding and internet fields directly, and Network.set drives the
 * simulated connection.
 */
package com.pelroro.aviatorgamesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HowToUseTest {
  @Test
  public void buttonsOpenInstructionsAndMain() {
    HowToUse menu = Robolectric.buildActivity(HowToUse.class).setup().get();
    menu.binding.btnHow.performClick();
    // getNextStartedActivity removes the intent it returns, so the check after the second click
    // sees the MainActivity intent and not the first one again.
    assertEquals(Instructions.class.getName(),
        shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    menu.binding.btnStart.performClick();
    assertEquals(MainActivity.class.getName(),
        shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void offlineShowsDialogUntilNetworkIsBack() {
    // The network must be set before the activity is built, so that the check made during setup
    // already finds it offline.
    Network.set(false);
    HowToUse menu = Robolectric.buildActivity(HowToUse.class).setup().get();
    assertTrue(menu.internet.isShowing());
    assertFalse(shadowOf(menu.internet).isCancelable());
    assertEquals("Oops! No Internet", shadowOf(menu.internet).getMessage().toString());

    // Six minutes offline with the dialog still up and no toast shows the screen keeps waiting
    // without giving up or announcing anything.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
    assertTrue(menu.internet.isShowing());
    assertNull(ShadowToast.getTextOfLatestToast());

    Network.set(true);
    // One second of looper time is enough for the dialog to close, so whatever recheck the screen
    // runs must come round within a second of the network returning.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(menu.internet.isShowing());
    assertEquals("Connected !", ShadowToast.getTextOfLatestToast());
  }
}
