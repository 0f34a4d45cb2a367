/*
 * Inflates activity_main and resolves four views from it once, in the constructor: the round
 * button and three text views. Callers reach them as public final fields after calling inflate,
 * the only way in past the private constructor.
 */
package com.pelroro.aviatorgamesignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelroro.aviatorgamesignal.R;

/** View binding of activity_main, written by hand as the build tool would generate it. */
public final class ActivityMainBinding {
  private final View rootView;
  public final TextView ResetTime;
  public final Button btnRound;
  public final TextView displayValue;
  public final TextView mainText;

  private ActivityMainBinding(View rootView) {
    this.rootView = rootView;
    // The field keeps the id's capital letter, so code must write ResetTime; if activity_main
    // lacks any of these ids, findViewById leaves that field null.
    this.ResetTime = rootView.findViewById(R.id.ResetTime);
    this.btnRound = rootView.findViewById(R.id.btnRound);
    this.displayValue = rootView.findViewById(R.id.displayValue);
    this.mainText = rootView.findViewById(R.id.mainText);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
  }
}
