/*
 * Binds the cart tab layout, whose root is itself the only TextView. bind casts the root and
 * stores it as both rootView and tvTab, so getRoot and tvTab return the same object.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravex.lastorder.R;

public final class V2LayoutCartTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private V2LayoutCartTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LayoutCartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LayoutCartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView root rather than parent; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.v2_layout_cart_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LayoutCartTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens; a root that is not a TextView throws ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new V2LayoutCartTabBinding(tvTab, tvTab);
  }
}
