/*
 * Binds the activity_frame layout, whose root is taken as a FrameLayout. Both inflate paths end in
 * bind, which needs no child lookup because the one exposed view, frame, is the root itself.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravex.lastorder.R;

public final class ActivityFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private ActivityFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and attachment, when asked for, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so frame and getRoot() return one view, and a root that
    // is not a FrameLayout fails this cast.
    FrameLayout frame = (FrameLayout) rootView;

    return new ActivityFrameBinding((FrameLayout) rootView, frame);
  }
}
