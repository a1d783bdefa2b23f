/*
 * Wraps the v2_item_cart_option_radio layout, whose root is a single TextView with no children.
 * The chkbox field is that same TextView, exposed under a second name beside rootView.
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

public final class V2ItemCartOptionRadioBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chkbox;

  private V2ItemCartOptionRadioBinding(@NonNull TextView rootView, @NonNull TextView chkbox) {
    this.rootView = rootView;
    this.chkbox = chkbox;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartOptionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated TextView as the returned view; attaching to a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.v2_item_cart_option_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartOptionRadioBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the bound view; a non-TextView root throws
    // ClassCastException.
    TextView chkbox = (TextView) rootView;

    return new V2ItemCartOptionRadioBinding((TextView) rootView, chkbox);
  }
}
