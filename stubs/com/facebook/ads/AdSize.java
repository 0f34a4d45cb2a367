// Stand-in for the Audience Network ad SDK, which is not served here: a banner's size.
package com.facebook.ads;

public enum AdSize {
  BANNER_HEIGHT_50(50);

  final int heightDp;

  AdSize(int heightDp) {
    this.heightDp = heightDp;
  }
}
