/*
 * Binds the v2_fragment_cart_shipping layout: a RelativeLayout with a RecyclerView, delete and
 * next buttons, a select-all checkbox, three text views and the empty and summary includes.
 * inflate creates the view tree and hands its root to bind. bind resolves the nine required views
 * one after another. If any is absent, bind throws a NullPointerException carrying that view's
 * resource name. Otherwise it builds an instance through the private constructor, so a binding
 * never exists with a null field.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2FragmentCartShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chkboxAll;

  /**
   * Included empty layout, exposed through its own binding class so its children are reached via
   * this field.
   */
  @NonNull
  public final V2LayoutEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Included summary layout, likewise held as its own binding rather than a View.
   */
  @NonNull
  public final V2LayoutCartSummaryBinding summary;

  @NonNull
  public final TextView tvAppliedAutoCoupon;

  @NonNull
  public final TextView tvApplyAutoCoupon;

  @NonNull
  public final TextView tvCouponInfo;

  private V2FragmentCartShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnNext, @NonNull CheckBox chkboxAll,
      @NonNull V2LayoutEmptyBinding empty, @NonNull RecyclerView recyclerView,
      @NonNull V2LayoutCartSummaryBinding summary, @NonNull TextView tvAppliedAutoCoupon,
      @NonNull TextView tvApplyAutoCoupon, @NonNull TextView tvCouponInfo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.chkboxAll = chkboxAll;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.summary = summary;
    this.tvAppliedAutoCoupon = tvAppliedAutoCoupon;
    this.tvApplyAutoCoupon = tvApplyAutoCoupon;
    this.tvCouponInfo = tvCouponInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentCartShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentCartShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the inflater only borrows parent's layout parameters; the
    // explicit addView below does the attaching, which fails with a null parent.
    View root = inflater.inflate(R.layout.v2_fragment_cart_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentCartShippingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: each lookup sets id first, so if btnNext
    // is missing, id still equals R.id.btnNext when control jumps past the return.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkboxAll;
      CheckBox chkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (chkboxAll == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      V2LayoutEmptyBinding binding_empty = V2LayoutEmptyBinding.bind(empty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // The summary include is checked for presence as a View before its binding is built, so a
      // missing include is reported by id instead of failing inside
      // V2LayoutCartSummaryBinding.bind.
      V2LayoutCartSummaryBinding binding_summary = V2LayoutCartSummaryBinding.bind(summary);

      id = R.id.tvAppliedAutoCoupon;
      TextView tvAppliedAutoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedAutoCoupon == null) {
        break missingId;
      }

      id = R.id.tvApplyAutoCoupon;
      TextView tvApplyAutoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAutoCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; otherwise this cast throws
      // ClassCastException after all lookups succeeded.
      return new V2FragmentCartShippingBinding((RelativeLayout) rootView, btnDelete, btnNext,
          chkboxAll, binding_empty, recyclerView, binding_summary, tvAppliedAutoCoupon,
          tvApplyAutoCoupon, tvCouponInfo);
    }
    // getResourceName maps the last stored id to a readable name such as
    // com.obravex.lastorder:id/tvCouponInfo for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
