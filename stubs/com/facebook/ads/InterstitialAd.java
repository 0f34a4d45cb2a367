// Stand-in for the Audience Network ad SDK, which is not served here: an interstitial that reaches no
// network. loadAd reports it loaded on the main looper; show reports it displayed and logs the placement.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
  private final String placementId;
  private InterstitialAdListener listener;
  private boolean destroyed;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public LoadAdConfig buildLoadAdConfig() {
    return new LoadAdConfig();
  }

  public void loadAd(LoadAdConfig config) {
    listener = config.listener;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed && listener != null) {
        listener.onAdLoaded(this);
      }
    });
  }

  /**
   * The SDK displays only an ad that has loaded; this stub reports a display even if loadAd never
   * ran or its posted callback hasn't fired yet.
   */
  public void show() {
    if (destroyed) {
      return;
    }
    Log.i("InterstitialAd", "interstitial shown: " + placementId);
    if (listener != null) {
      listener.onInterstitialDisplayed(this);
    }
  }

  public void destroy() {
    destroyed = true;
  }

  /** Builds the load settings; build() hands back the settings themselves. */
  public class LoadAdConfig {
    private InterstitialAdListener listener;

    public LoadAdConfig withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public LoadAdConfig build() {
      return this;
    }
  }
}
