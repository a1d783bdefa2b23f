/*
 * Wraps the v2_item_cart_option_chkbox layout, whose root view is itself a CheckBox with no
 * children. The rootView field and the chkbox field therefore hold the same object.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravex.lastorder.R;

public final class V2ItemCartOptionChkboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox chkbox;

  private V2ItemCartOptionChkboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox chkbox) {
    this.rootView = rootView;
    this.chkbox = chkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartOptionChkboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartOptionChkboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_cart_option_chkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartOptionChkboxBinding bind(@NonNull View rootView) {
    // A null root is rejected at once, with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, because the checkbox is the root; a root that is not a CheckBox
    // throws ClassCastException here.
    CheckBox chkbox = (CheckBox) rootView;

    return new V2ItemCartOptionChkboxBinding((CheckBox) rootView, chkbox);
  }
}
