// Stand-in for the Audience Network ad SDK, which is not served here: a banner that reaches no network
// and shows a plain grey strip of the banner's height in place of an ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, Math.round(size.heightDp * density)));
    setBackgroundColor(Color.LTGRAY);
  }

  /**
   * Empty here; the SDK's loadAd requests an ad over the network and shows it in the view.
   */
  public void loadAd() {
  }

  public void destroy() {
  }
}
