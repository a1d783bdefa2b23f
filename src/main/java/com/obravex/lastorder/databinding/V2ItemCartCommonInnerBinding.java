/*
 * Gives typed access to the views of the v2_item_cart_common_inner layout: a RelativeLayout root
 * holding sixteen required children, namely one Button, one CheckBox, one plain View, three
 * ImageViews, four LinearLayouts and six TextViews. inflate builds the tree and forwards its root
 * to bind. bind finds each child by id and builds an instance only when none is missing, otherwise
 * it throws. The fields are final and set once, so a binding always refers to the one view tree it
 * was built from.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemCartCommonInnerBinding implements ViewBinding {
  /**
   * getRoot returns this view. It must be a RelativeLayout, because bind casts the received root
   * to that type after all the child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeCoupon;

  @NonNull
  public final CheckBox chkbox;

  @NonNull
  public final View dividerProduct;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQuantityMinus;

  @NonNull
  public final ImageView ivQuantityPlus;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way in, and it passes each of the sixteen
   * children only after checking that the child is non-null.
   */
  private V2ItemCartCommonInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeCoupon, @NonNull CheckBox chkbox, @NonNull View dividerProduct,
      @NonNull ImageView ivDelete, @NonNull ImageView ivQuantityMinus,
      @NonNull ImageView ivQuantityPlus, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView tvMethod,
      @NonNull TextView tvOption, @NonNull TextView tvPrice, @NonNull TextView tvPriceDetail,
      @NonNull TextView tvQuantity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeCoupon = btnChangeCoupon;
    this.chkbox = chkbox;
    this.dividerProduct = dividerProduct;
    this.ivDelete = ivDelete;
    this.ivQuantityMinus = ivQuantityMinus;
    this.ivQuantityPlus = ivQuantityPlus;
    this.layoutButtons = layoutButtons;
    this.layoutDesc = layoutDesc;
    this.layoutPrice = layoutPrice;
    this.layoutQuantity = layoutQuantity;
    this.tvMethod = tvMethod;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartCommonInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container to read layout params from, so the
    // root's own layout width and height attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartCommonInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the inflated root rather than the
    // parent. That root is what bind must receive, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.v2_item_cart_common_inner, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartCommonInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from btnChangeCoupon through tvTitle, and each one sets id before it
    // searches. If both ivDelete and tvPrice are absent, the break happens at ivDelete, so the
    // error names only ivDelete.
    missingId: {
      id = R.id.btnChangeCoupon;
      Button btnChangeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCoupon == null) {
        break missingId;
      }

      id = R.id.chkbox;
      CheckBox chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = R.id.dividerProduct;
      View dividerProduct = ViewBindings.findChildViewById(rootView, id);
      if (dividerProduct == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDetail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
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

      // Only a complete set of sixteen found views reaches this constructor call.
      return new V2ItemCartCommonInnerBinding((RelativeLayout) rootView, btnChangeCoupon, chkbox,
          dividerProduct, ivDelete, ivQuantityMinus, ivQuantityPlus, layoutButtons, layoutDesc,
          layoutPrice, layoutQuantity, tvMethod, tvOption, tvPrice, tvPriceDetail, tvQuantity,
          tvTitle);
    }
    // The numeric id left from the failed step is turned into its resource name, of the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
