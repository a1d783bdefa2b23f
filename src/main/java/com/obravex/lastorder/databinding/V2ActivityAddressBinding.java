/*
 * Binds the v2_activity_address layout, whose FrameLayout root is also exposed as fragment.
 * inflate feeds the new tree to bind, which checks for null and casts but looks up no children, so
 * it cannot fail on a missing id.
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

public final class V2ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private V2ActivityAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityAddressBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException named rootView, where the cast
    // alone would let null be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This shares the root object, and a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout fragment = (FrameLayout) rootView;

    return new V2ActivityAddressBinding((FrameLayout) rootView, fragment);
  }
}
