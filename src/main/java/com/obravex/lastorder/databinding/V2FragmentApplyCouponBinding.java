/*
 * Wraps the views of the v2_fragment_apply_coupon layout in one object, so callers reach the apply
 * button, the select-all checkbox, the title text and the included header through fields instead
 * of id lookups. Both inflate overloads end in bind. bind finds each required view under the root
 * and stops at the first one that is absent, throwing a NullPointerException that names its
 * resource id. On success every field of the returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2FragmentApplyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox chkboxAll;

  /**
   * Holds the binding object for the included header layout rather than a plain View; bind builds
   * it from the view found under R.id.header.
   */
  @NonNull
  public final V2LayoutHeaderBinding header;

  @NonNull
  public final TextView tvTitle;

  private V2FragmentApplyCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull CheckBox chkboxAll, @NonNull V2LayoutHeaderBinding header,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.chkboxAll = chkboxAll;
    this.header = header;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters,
    // and the root is added by hand afterwards; passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_apply_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentApplyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // missing view: if btnApply is found but chkboxAll is not, the message names chkboxAll.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.chkboxAll;
      CheckBox chkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (chkboxAll == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      V2LayoutHeaderBinding binding_header = V2LayoutHeaderBinding.bind(header);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; a root of another type fails
      // here with ClassCastException even when every child was found.
      return new V2FragmentApplyCouponBinding((LinearLayout) rootView, btnApply, chkboxAll,
          binding_header, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
