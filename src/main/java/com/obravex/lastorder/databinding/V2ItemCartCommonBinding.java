/*
 * Holds typed references to the views of the v2_item_cart_common layout: a LinearLayout root
 * holding one CheckBox, one plain View, two LinearLayouts, one RecyclerView and four TextViews.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id and only then calls the private constructor, so every public field of a
 * returned instance is non-null. Callers place the row through getRoot and fill it through the
 * public fields; the class keeps no other state.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemCartCommonBinding implements ViewBinding {
  /**
   * This is the top view of the layout, and getRoot returns it. bind casts whatever view it
   * receives to LinearLayout, so binding a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkboxTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView tvDeliveryMethodPrice;

  @NonNull
  public final TextView tvFreeShippingCondition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * found non-null.
   */
  private V2ItemCartCommonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkboxTitle,
      @NonNull View divider, @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout layoutHeader,
      @NonNull RecyclerView productRecyclerView, @NonNull TextView tvDeliveryMethodPrice,
      @NonNull TextView tvFreeShippingCondition, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.chkboxTitle = chkboxTitle;
    this.divider = divider;
    this.layoutDelivery = layoutDelivery;
    this.layoutHeader = layoutHeader;
    this.productRecyclerView = productRecyclerView;
    this.tvDeliveryMethodPrice = tvDeliveryMethodPrice;
    this.tvFreeShippingCondition = tvFreeShippingCondition;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because the inflater returns the parent instead of
    // the new view when it attaches, and bind needs the layout's own root. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.v2_item_cart_common, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // caller that asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. The nine lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.chkboxTitle;
      CheckBox chkboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (chkboxTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodPrice;
      TextView tvDeliveryMethodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodPrice == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingCondition;
      TextView tvFreeShippingCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed, and the root cast happens only
      // here, after the lookups.
      return new V2ItemCartCommonBinding((LinearLayout) rootView, chkboxTitle, divider,
          layoutDelivery, layoutHeader, productRecyclerView, tvDeliveryMethodPrice,
          tvFreeShippingCondition, tvTitle, tvViewAll);
    }
    // getResourceName gives a package:type/entry string, so a layout that lacks the divider id
    // yields a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
