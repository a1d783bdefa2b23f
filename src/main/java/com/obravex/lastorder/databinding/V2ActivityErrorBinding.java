/*
 * Holds typed references to the error screen's root LinearLayout, its button and its message text,
 * found once so callers avoid repeated lookups. Both inflate overloads inflate
 * R.layout.v2_activity_error and pass the root to bind. bind is also the entry point for a view
 * that is already inflated, and it throws when a required child is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_activity_error.xml" via ViewBinding
 *
 */
public final class V2ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final TextView tvError;

  private V2ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind sees the same root in both
    // cases while the parent's layout params still apply; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v2_activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the lookup that failed: for example, a layout without tvError breaks out after id was set to
    // R.id.tvError, so the message names tvError.
    missingId: {
      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new V2ActivityErrorBinding((LinearLayout) rootView, btnHome, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
