/*
 * Binds the v2_fragment_cart_common layout, a RelativeLayout holding a RecyclerView, delete and
 * next buttons, a select-all checkbox, four text views and two included layouts (empty and
 * summary). The inflate overloads inflate the layout and pass its root to bind. bind looks up all
 * ten required views in a fixed order. It either returns a binding whose fields are all non-null
 * or throws a NullPointerException naming the first id it could not find. Instances hold no state
 * beyond these view references, set once in the private constructor.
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

public final class V2FragmentCartCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chkboxAll;

  /**
   * Binding of the included empty layout rather than a plain View; bind builds it from the view
   * found under R.id.empty.
   */
  @NonNull
  public final V2LayoutEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included summary layout, built the same way from the view found under
   * R.id.summary.
   */
  @NonNull
  public final V2LayoutCartSummaryBinding summary;

  @NonNull
  public final TextView tvAppliedAutoCoupon;

  @NonNull
  public final TextView tvApplyAutoCoupon;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvOrderCouponInfo;

  private V2FragmentCartCommonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNext, @NonNull CheckBox chkboxAll, @NonNull V2LayoutEmptyBinding empty,
      @NonNull RecyclerView recyclerView, @NonNull V2LayoutCartSummaryBinding summary,
      @NonNull TextView tvAppliedAutoCoupon, @NonNull TextView tvApplyAutoCoupon,
      @NonNull TextView tvCouponInfo, @NonNull TextView tvOrderCouponInfo) {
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
    this.tvOrderCouponInfo = tvOrderCouponInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentCartCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without a parent's layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentCartCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView yourself keeps the returned
    // root equal to the layout root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.v2_fragment_cart_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentCartCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing view's id: with
    // btnDelete and btnNext present but chkboxAll absent, the message names chkboxAll and later
    // views are never searched.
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
      // Included layouts are found as plain Views first and then converted with their own
      // binding's bind, so a missing include is reported under R.id.empty like any other view.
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

      id = R.id.tvOrderCouponInfo;
      TextView tvOrderCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponInfo == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; binding a view of another
      // type fails here with ClassCastException even when all ten children were found.
      return new V2FragmentCartCommonBinding((RelativeLayout) rootView, btnDelete, btnNext,
          chkboxAll, binding_empty, recyclerView, binding_summary, tvAppliedAutoCoupon,
          tvApplyAutoCoupon, tvCouponInfo, tvOrderCouponInfo);
    }
    // This point is reached only through a break. getResourceName turns the stored id into its
    // full name, e.g. com.obravex.lastorder:id/tvCouponInfo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
