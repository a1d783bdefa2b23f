/*
 * Binds R.layout.v2_layout_order_coupoint_area: a LinearLayout root holding two edit texts, two
 * image views, a LinearLayout, a RelativeLayout and twelve text views. None of these eighteen
 * fields is the root itself; bind finds each as a child by id, in field order. The first child it
 * cannot find stops the lookup with a NullPointerException naming that id. inflate builds the tree
 * and passes its root to bind.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2LayoutOrderCoupointAreaBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since it is not among the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so if this id resolves to a view that is not an EditText, bind throws
   * ClassCastException rather than reporting it as missing.
   */
  @NonNull
  public final EditText etLaoPoint;

  @NonNull
  public final EditText etLpoint;

  @NonNull
  public final ImageView ivLaoPointClear;

  @NonNull
  public final ImageView ivLpointClear;

  @NonNull
  public final LinearLayout layoutCouponPoint;

  /**
   * A RelativeLayout child, so it is always a different view from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout layoutOrderCouponArea;

  @NonNull
  public final TextView tvAllLaoPoint;

  @NonNull
  public final TextView tvAllLpoint;

  @NonNull
  public final TextView tvAppliedCoupon;

  @NonNull
  public final TextView tvAvailCoupon;

  @NonNull
  public final TextView tvAvailLaoPoint;

  @NonNull
  public final TextView tvAvailLpoint;

  @NonNull
  public final TextView tvLaoPointP;

  @NonNull
  public final TextView tvLpointP;

  @NonNull
  public final TextView tvNotiApplyCoupon;

  @NonNull
  public final TextView tvOrderCouponLayout;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvUseCouponPoint;

  /**
   * The parameter order must match the argument list in bind. Many neighbours share a type, such
   * as the two EditTexts or the twelve TextViews, so a reordering would still compile and would
   * quietly swap which view each field holds.
   */
  private V2LayoutOrderCoupointAreaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLaoPoint, @NonNull EditText etLpoint, @NonNull ImageView ivLaoPointClear,
      @NonNull ImageView ivLpointClear, @NonNull LinearLayout layoutCouponPoint,
      @NonNull RelativeLayout layoutOrderCouponArea, @NonNull TextView tvAllLaoPoint,
      @NonNull TextView tvAllLpoint, @NonNull TextView tvAppliedCoupon,
      @NonNull TextView tvAvailCoupon, @NonNull TextView tvAvailLaoPoint,
      @NonNull TextView tvAvailLpoint, @NonNull TextView tvLaoPointP, @NonNull TextView tvLpointP,
      @NonNull TextView tvNotiApplyCoupon, @NonNull TextView tvOrderCouponLayout,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvUseCouponPoint) {
    this.rootView = rootView;
    this.etLaoPoint = etLaoPoint;
    this.etLpoint = etLpoint;
    this.ivLaoPointClear = ivLaoPointClear;
    this.ivLpointClear = ivLpointClear;
    this.layoutCouponPoint = layoutCouponPoint;
    this.layoutOrderCouponArea = layoutOrderCouponArea;
    this.tvAllLaoPoint = tvAllLaoPoint;
    this.tvAllLpoint = tvAllLpoint;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvAvailCoupon = tvAvailCoupon;
    this.tvAvailLaoPoint = tvAvailLaoPoint;
    this.tvAvailLpoint = tvAvailLpoint;
    this.tvLaoPointP = tvLaoPointP;
    this.tvLpointP = tvLpointP;
    this.tvNotiApplyCoupon = tvNotiApplyCoupon;
    this.tvOrderCouponLayout = tvOrderCouponLayout;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvUseCouponPoint = tvUseCouponPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LayoutOrderCoupointAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LayoutOrderCoupointAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root rather than parent, which bind
    // casts; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.v2_layout_order_coupoint_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LayoutOrderCoupointAreaBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up. Example: if tvAvailCoupon is the first
    // absent view, the nine lookups before it succeed and the break leaves id equal to
    // R.id.tvAvailCoupon, which the message then names.
    int id;
    missingId: {
      id = R.id.etLaoPoint;
      // findChildViewById returns null when no child carries this id, and that triggers the break;
      // a child found with the wrong type throws ClassCastException at assignment instead.
      EditText etLaoPoint = ViewBindings.findChildViewById(rootView, id);
      if (etLaoPoint == null) {
        break missingId;
      }

      id = R.id.etLpoint;
      EditText etLpoint = ViewBindings.findChildViewById(rootView, id);
      if (etLpoint == null) {
        break missingId;
      }

      id = R.id.ivLaoPointClear;
      ImageView ivLaoPointClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLaoPointClear == null) {
        break missingId;
      }

      id = R.id.ivLpointClear;
      ImageView ivLpointClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLpointClear == null) {
        break missingId;
      }

      id = R.id.layoutCouponPoint;
      // Found by id below the root, so although it is a LinearLayout like the root, it is a
      // separate view.
      LinearLayout layoutCouponPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponPoint == null) {
        break missingId;
      }

      id = R.id.layoutOrderCouponArea;
      RelativeLayout layoutOrderCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCouponArea == null) {
        break missingId;
      }

      id = R.id.tvAllLaoPoint;
      TextView tvAllLaoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLaoPoint == null) {
        break missingId;
      }

      id = R.id.tvAllLpoint;
      TextView tvAllLpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLpoint == null) {
        break missingId;
      }

      id = R.id.tvAppliedCoupon;
      TextView tvAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvAvailCoupon;
      TextView tvAvailCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailCoupon == null) {
        break missingId;
      }

      id = R.id.tvAvailLaoPoint;
      TextView tvAvailLaoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailLaoPoint == null) {
        break missingId;
      }

      id = R.id.tvAvailLpoint;
      TextView tvAvailLpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailLpoint == null) {
        break missingId;
      }

      id = R.id.tvLaoPointP;
      TextView tvLaoPointP = ViewBindings.findChildViewById(rootView, id);
      if (tvLaoPointP == null) {
        break missingId;
      }

      id = R.id.tvLpointP;
      TextView tvLpointP = ViewBindings.findChildViewById(rootView, id);
      if (tvLpointP == null) {
        break missingId;
      }

      id = R.id.tvNotiApplyCoupon;
      TextView tvNotiApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvOrderCouponLayout;
      TextView tvOrderCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tvUseCouponPoint;
      TextView tvUseCouponPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponPoint == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups, so a root that is not a
      // LinearLayout throws ClassCastException only once every child has been found.
      return new V2LayoutOrderCoupointAreaBinding((LinearLayout) rootView, etLaoPoint, etLpoint,
          ivLaoPointClear, ivLpointClear, layoutCouponPoint, layoutOrderCouponArea, tvAllLaoPoint,
          tvAllLpoint, tvAppliedCoupon, tvAvailCoupon, tvAvailLaoPoint, tvAvailLpoint, tvLaoPointP,
          tvLpointP, tvNotiApplyCoupon, tvOrderCouponLayout, tvSelectCoupon, tvUseCouponPoint);
    }
    // Views found before the break are discarded; only the missing id's resource name reaches the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
