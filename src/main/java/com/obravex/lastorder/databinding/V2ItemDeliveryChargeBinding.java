/*
 * Wraps one inflated delivery-charge item so callers reach its two text views through typed fields
 * rather than repeated lookups. Either inflate overload builds the tree from
 * R.layout.v2_item_delivery_charge and passes its root to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemDeliveryChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCondition;

  private V2ItemDeliveryChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCharge, @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCharge = tvCharge;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemDeliveryChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemDeliveryChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and it returns
    // the layout's own root rather than parent, which is what bind needs; attaching is then done
    // by hand, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.v2_item_delivery_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemDeliveryChargeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found, and
    // getResourceName turns it into a readable name for the message.
    int id;
    missingId: {
      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new V2ItemDeliveryChargeBinding((ConstraintLayout) rootView, tvCharge, tvCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
