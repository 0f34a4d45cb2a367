// Stand-in for the Audience Network ad SDK, which is not served here: the error an ad listener receives.
package com.facebook.ads;

public class AdError {
}
