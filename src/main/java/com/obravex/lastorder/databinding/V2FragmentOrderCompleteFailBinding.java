/*
 * Wraps the view tree inflated from R.layout.v2_fragment_order_complete_fail in an object whose
 * public final fields hold its seven required child views, so callers skip repeated id lookups.
 * Both inflate overloads end in the three-argument one, which inflates the layout and passes the
 * root to bind. bind looks each child up by id and either builds the object through the private
 * constructor or throws. Since only bind constructs it, every instance carries non-null references
 * to all seven.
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

public final class V2FragmentOrderCompleteFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCart;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvStateFail;

  @NonNull
  public final TextView tvTitle;

  private V2FragmentOrderCompleteFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCart, @NonNull LinearLayout layoutComplete,
      @NonNull RippleView rippleView, @NonNull TextView tvDetail, @NonNull TextView tvNotice,
      @NonNull TextView tvStateFail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.layoutComplete = layoutComplete;
    this.rippleView = rippleView;
    this.tvDetail = tvDetail;
    this.tvNotice = tvNotice;
    this.tvStateFail = tvStateFail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentOrderCompleteFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentOrderCompleteFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.v2_fragment_order_complete_fail, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a parent; a null one makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentOrderCompleteFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss, so if tvNotice and tvTitle
      // were both absent the message would name tvNotice.
      id = R.id.btnCart;
      Button btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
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

      id = R.id.tvStateFail;
      TextView tvStateFail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id checks cover only descendants; the cast assumes the root itself is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new V2FragmentOrderCompleteFailBinding((ConstraintLayout) rootView, btnCart,
          layoutComplete, rippleView, tvDetail, tvNotice, tvStateFail, tvTitle);
    }
    // Only reached by a break, so id is the one that failed; getResourceName expands it to the
    // package:type/entry name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
