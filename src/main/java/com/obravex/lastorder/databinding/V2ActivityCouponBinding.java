/*
 * Binds the v2_activity_coupon layout, a LinearLayout root with an apply button, a checkbox, a
 * RecyclerView, two TextViews and two included layouts, empty and header. inflate creates the tree
 * and forwards it to bind, which searches for the seven required children in a fixed order. Each
 * included layout is wrapped in its own binding before the next lookup. The object is built only
 * when every lookup succeeds, and otherwise a NullPointerException names the first absent view.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox chkboxApplyMaxDiscount;

  @NonNull
  public final V2LayoutEmptyBinding empty;

  @NonNull
  public final V2LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAvailCouponCount;

  @NonNull
  public final TextView tvTitle;

  private V2ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull CheckBox chkboxApplyMaxDiscount, @NonNull V2LayoutEmptyBinding empty,
      @NonNull V2LayoutHeaderBinding header, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAvailCouponCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.chkboxApplyMaxDiscount = chkboxApplyMaxDiscount;
    this.empty = empty;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvAvailCouponCount = tvAvailCouponCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects, and the
    // parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.v2_activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a null lookup stores the id and jumps past the constructor to the
    // error at the end.
    missingId: {
      Button btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
      if (btnApply == null) {
        id = R.id.btnApply;
        break missingId;
      }

      CheckBox chkboxApplyMaxDiscount = ViewBindings.findChildViewById(rootView, R.id.chkboxApplyMaxDiscount);
      if (chkboxApplyMaxDiscount == null) {
        id = R.id.chkboxApplyMaxDiscount;
        break missingId;
      }

      // This is found as a plain View and converted to V2LayoutEmptyBinding only after the null
      // check, so the nested bind never sees null.
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      V2LayoutEmptyBinding binding_empty = V2LayoutEmptyBinding.bind(empty);

      // The same pattern as empty applies here. A missing empty is reported even when header is
      // also absent, since empty is searched earlier.
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      V2LayoutHeaderBinding binding_header = V2LayoutHeaderBinding.bind(header);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView tvAvailCouponCount = ViewBindings.findChildViewById(rootView, R.id.tvAvailCouponCount);
      if (tvAvailCouponCount == null) {
        id = R.id.tvAvailCouponCount;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // This is reached only when all seven lookups succeeded, and a root that is not a
      // LinearLayout fails this cast.
      return new V2ActivityCouponBinding((LinearLayout) rootView, btnApply,
          chkboxApplyMaxDiscount, binding_empty, binding_header, recyclerView, tvAvailCouponCount,
          tvTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
