/*
 * Binds the v2_item_cart_shipping_root layout, whose root view is itself a RecyclerView. Both
 * rootView and recyclerView refer to that one object, so code that sets an adapter or layout
 * manager can use either field.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obravex.lastorder.R;

public final class V2ItemCartShippingRootBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private V2ItemCartShippingRootBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartShippingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartShippingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the RecyclerView itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.v2_item_cart_shipping_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartShippingRootBinding bind(@NonNull View rootView) {
    // A null root fails fast with NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so inflating a layout whose root is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new V2ItemCartShippingRootBinding((RecyclerView) rootView, recyclerView);
  }
}
