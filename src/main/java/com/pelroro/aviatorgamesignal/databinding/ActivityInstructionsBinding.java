/*
 * Inflates activity_instructions and keeps only its root view, with no child lookups, so inflate
 * is the sole entry point and getRoot the only thing a caller gets back.
 */
package com.pelroro.aviatorgamesignal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.pelroro.aviatorgamesignal.R;

/** View binding of activity_instructions, written by hand as the build tool would generate it. */
public final class ActivityInstructionsBinding {
  private final View rootView;

  private ActivityInstructionsBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityInstructionsBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, with no parent to give its layout_ attributes meaning, until
    // the caller attaches it somewhere.
    return new ActivityInstructionsBinding(inflater.inflate(R.layout.activity_instructions, null, false));
  }
}
