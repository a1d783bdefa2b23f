/*
 * Gives typed access to the views of the v2_item_cart_option_quantity layout: a LinearLayout root
 * with two ImageViews, one LinearLayout and two TextViews beneath it. inflate creates the tree and
 * forwards it to bind. bind looks up the five children in a fixed order and builds the binding
 * only if all are found; otherwise it throws with the name of the first missing id. Every field is
 * final and non-null once an instance exists.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemCartOptionQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuantityMinus;

  @NonNull
  public final ImageView ivQuantityPlus;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all five children already
   * checked.
   */
  private V2ItemCartOptionQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuantityMinus, @NonNull ImageView ivQuantityPlus,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQuantityMinus = ivQuantityMinus;
    this.ivQuantityPlus = ivQuantityPlus;
    this.layoutQuantity = layoutQuantity;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartOptionQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartOptionQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so root is the layout's own top view. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.v2_item_cart_option_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartOptionQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the view that was not found.
    // The order is ivQuantityMinus, ivQuantityPlus, layoutQuantity, tvQuantity, tvTitle; if only
    // tvQuantity is missing, the first three lookups pass and the break comes at the fourth.
    missingId: {
      id = R.id.ivQuantityMinus;
      ImageView ivQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityMinus == null) {
        break missingId;
      }

      id = R.id.ivQuantityPlus;
      ImageView ivQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityPlus == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the five lookups, so a root of the wrong type
      // still throws ClassCastException here.
      return new V2ItemCartOptionQuantityBinding((LinearLayout) rootView, ivQuantityMinus,
          ivQuantityPlus, layoutQuantity, tvQuantity, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
