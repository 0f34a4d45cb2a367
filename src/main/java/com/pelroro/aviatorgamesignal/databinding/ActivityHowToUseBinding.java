/*
 * Inflates the activity_how_to_use layout and keeps its root together with two buttons, which are
 * looked up once in the constructor. The constructor is private, so inflate is the only way to
 * obtain a binding.
 */
package com.pelroro.aviatorgamesignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pelroro.aviatorgamesignal.R;

/** View binding of activity_how_to_use, written by hand as the build tool would generate it. */
public final class ActivityHowToUseBinding {
  private final View rootView;
  public final Button btnHow;
  public final Button btnStart;

  private ActivityHowToUseBinding(View rootView) {
    this.rootView = rootView;
    // findViewById yields null when the layout has no view with this id, so both button fields
    // rely on btnHow and btnStart existing in activity_how_to_use.
    this.btnHow = rootView.findViewById(R.id.btnHow);
    this.btnStart = rootView.findViewById(R.id.btnStart);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityHowToUseBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, and the layout_ attributes
    // on that root are ignored because there is no parent to build layout params from.
    return new ActivityHowToUseBinding(inflater.inflate(R.layout.activity_how_to_use, null, false));
  }
}
