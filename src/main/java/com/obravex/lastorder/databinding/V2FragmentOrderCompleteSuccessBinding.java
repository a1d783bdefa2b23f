/*
 * Exposes the eight required descendants of the tree inflated from
 * R.layout.v2_fragment_order_complete_success, two Buttons among them, as public final fields. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches,
 * and hands the root to bind. bind resolves each id in turn. It returns a fully populated instance
 * when all eight exist, and otherwise throws with the resource name of the first one it could not
 * find.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;
import com.obravex.lastorder.v2.ui.view.RippleView;

public final class V2FragmentOrderCompleteSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private V2FragmentOrderCompleteSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHistory, @NonNull Button btnHome, @NonNull LinearLayout layoutComplete,
      @NonNull RippleView rippleView, @NonNull TextView tvDetail, @NonNull TextView tvNotice,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnHome = btnHome;
    this.layoutComplete = layoutComplete;
    this.rippleView = rippleView;
    this.tvDetail = tvDetail;
    this.tvNotice = tvNotice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentOrderCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentOrderCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, which keeps the return value
    // pointing at the layout root whether or not a parent is given.
    View root = inflater.inflate(R.layout.v2_fragment_order_complete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentOrderCompleteSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before looking it up, so a break leaves id naming exactly the
      // view that came back null.
      id = R.id.btnHistory;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.layoutComplete;
      LinearLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout, which
      // fails with ClassCastException if the layout's root is another type.
      return new V2FragmentOrderCompleteSuccessBinding((ConstraintLayout) rootView, btnHistory,
          btnHome, layoutComplete, rippleView, tvDetail, tvNotice, tvState, tvTitle);
    }
    // Turns the failed id into its full resource name so the NullPointerException message says
    // which view the layout lacks, for example the one whose entry is tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
