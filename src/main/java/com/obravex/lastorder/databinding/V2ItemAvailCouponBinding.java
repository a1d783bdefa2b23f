/*
 * Collects eight required descendants of the RelativeLayout-rooted tree inflated from
 * R.layout.v2_item_avail_coupon: an ImageView, a LinearLayout and six TextViews. The inflate
 * overloads create the tree and pass its root to bind, which verifies each id before the private
 * constructor runs. An instance either holds non-null references to all eight or is never
 * returned, because bind throws naming the first absent id.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemAvailCouponBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, narrowing the View type of the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, not a CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView chkbox;

  @NonNull
  public final LinearLayout layoutAlreadyApplied;

  @NonNull
  public final TextView tvAlreadyApplied;

  @NonNull
  public final TextView tvCouponCondition1;

  @NonNull
  public final TextView tvCouponCondition2;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponDetailSub;

  @NonNull
  public final TextView tvCouponTitle;

  private V2ItemAvailCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chkbox,
      @NonNull LinearLayout layoutAlreadyApplied, @NonNull TextView tvAlreadyApplied,
      @NonNull TextView tvCouponCondition1, @NonNull TextView tvCouponCondition2,
      @NonNull TextView tvCouponDetail, @NonNull TextView tvCouponDetailSub,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.layoutAlreadyApplied = layoutAlreadyApplied;
    this.tvAlreadyApplied = tvAlreadyApplied;
    this.tvCouponCondition1 = tvCouponCondition1;
    this.tvCouponCondition2 = tvCouponCondition2;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponDetailSub = tvCouponDetailSub;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemAvailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemAvailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the RelativeLayout root; attaching, when
    // requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.v2_item_avail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemAvailCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups in field-name order; the first null ends the sequence, so with
      // tvCouponDetail and tvCouponTitle both absent the message names tvCouponDetail.
      id = R.id.chkbox;
      ImageView chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = R.id.layoutAlreadyApplied;
      LinearLayout layoutAlreadyApplied = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlreadyApplied == null) {
        break missingId;
      }

      id = R.id.tvAlreadyApplied;
      TextView tvAlreadyApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyApplied == null) {
        break missingId;
      }

      id = R.id.tvCouponCondition1;
      TextView tvCouponCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition1 == null) {
        break missingId;
      }

      id = R.id.tvCouponCondition2;
      TextView tvCouponCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition2 == null) {
        break missingId;
      }

      id = R.id.tvCouponDetail;
      TextView tvCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetail == null) {
        break missingId;
      }

      id = R.id.tvCouponDetailSub;
      TextView tvCouponDetailSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailSub == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the RelativeLayout cast is the only check of the root itself and
      // throws ClassCastException for another root type.
      return new V2ItemAvailCouponBinding((RelativeLayout) rootView, chkbox, layoutAlreadyApplied,
          tvAlreadyApplied, tvCouponCondition1, tvCouponCondition2, tvCouponDetail,
          tvCouponDetailSub, tvCouponTitle);
    }
    // id is the value set right before the failed lookup; its resource name, in package:type/entry
    // form, becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
