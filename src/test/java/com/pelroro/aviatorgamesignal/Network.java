/*
 * Test helper that switches the simulated mobile connection on or off, so code sees the same state
 * whether it asks for the active network or for the mobile network by type.
 */
package com.pelroro.aviatorgamesignal;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Puts the device's mobile network on line or off line, as both ways of asking see it. */
final class Network {
  static void set(boolean online) {
    ShadowConnectivityManager cm = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
    // One NetworkInfo serves both queries. Its state and detailed state move together between
    // CONNECTED and DISCONNECTED, while subtype 0 and isAvailable true stay fixed.
    NetworkInfo mobile = ShadowNetworkInfo.newInstance(
        online ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE,
        0, true, online ? State.CONNECTED : State.DISCONNECTED);
    // Offline clears the active network altogether, so a check that takes a null active network to
    // mean no connection also sees it offline.
    cm.setActiveNetworkInfo(online ? mobile : null);
    cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
  }
}
