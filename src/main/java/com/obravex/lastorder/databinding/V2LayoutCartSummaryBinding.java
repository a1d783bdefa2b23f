/*
 * Gives typed access to R.layout.v2_layout_cart_summary: three layout containers and nine text
 * views. The inflate overloads build the tree and pass its root to bind, which finds each child by
 * id in a fixed order and stops at the first missing one. The summary container is the root
 * itself, so getRoot and layoutSummary return the same LinearLayout.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2LayoutCartSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeliverPrice;

  @NonNull
  public final ConstraintLayout layoutReward;

  /**
   * Same object as rootView; bind takes it from the root rather than finding it as a child.
   */
  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponInfo1;

  @NonNull
  public final TextView tvCouponInfo2;

  @NonNull
  public final TextView tvDeliverPriceTitle;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private V2LayoutCartSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeliverPrice, @NonNull ConstraintLayout layoutReward,
      @NonNull LinearLayout layoutSummary, @NonNull TextView tvCouponDiscount,
      @NonNull TextView tvCouponInfo1, @NonNull TextView tvCouponInfo2,
      @NonNull TextView tvDeliverPriceTitle, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvOrderCount, @NonNull TextView tvProductPrice, @NonNull TextView tvReward,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.layoutDeliverPrice = layoutDeliverPrice;
    this.layoutReward = layoutReward;
    this.layoutSummary = layoutSummary;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponInfo1 = tvCouponInfo1;
    this.tvCouponInfo2 = tvCouponInfo2;
    this.tvDeliverPriceTitle = tvDeliverPriceTitle;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvOrderCount = tvOrderCount;
    this.tvProductPrice = tvProductPrice;
    this.tvReward = tvReward;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LayoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LayoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects, while parent still
    // supplies layout params; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.v2_layout_cart_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LayoutCartSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Example: if only tvCouponInfo2 is absent, the first four
    // child lookups succeed, the break leaves id equal to R.id.tvCouponInfo2, and the exception
    // message ends with a resource name ending in id/tvCouponInfo2.
    int id;
    missingId: {
      id = R.id.layoutDeliverPrice;
      // findChildViewById returns null when no child has this id; a child with the id but of
      // another view type throws ClassCastException on assignment instead of being reported as
      // missing.
      LinearLayout layoutDeliverPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliverPrice == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      ConstraintLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      // The root doubles as layoutSummary. This cast runs only after the first two lookups, so a
      // root that is not a LinearLayout surfaces here as ClassCastException, before any later id
      // is checked.
      LinearLayout layoutSummary = (LinearLayout) rootView;

      id = R.id.tvCouponDiscount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo1;
      TextView tvCouponInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo1 == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo2;
      TextView tvCouponInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo2 == null) {
        break missingId;
      }

      id = R.id.tvDeliverPriceTitle;
      TextView tvDeliverPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new V2LayoutCartSummaryBinding((LinearLayout) rootView, layoutDeliverPrice,
          layoutReward, layoutSummary, tvCouponDiscount, tvCouponInfo1, tvCouponInfo2,
          tvDeliverPriceTitle, tvDeliveryPrice, tvOrderCount, tvProductPrice, tvReward,
          tvTotalPrice);
    }
    // Views already found before the break are dropped; nothing from the partial lookup is kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
