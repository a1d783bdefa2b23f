/*
 * Holds one ImageView and five TextViews from the tree inflated out of R.layout.v2_item_address as
 * public final fields beneath a ConstraintLayout root. Either inflate overload inflates the layout
 * and calls bind, which is also public and can be given a tree inflated elsewhere. bind checks the
 * six ids in order and either constructs the binding or throws for the first missing one.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * A view Binding object can inflate XML layouts into their corresponding Java binding class.
 * This Binding object wraps a {@code ConstraintLayout} root and easy access to a View's reference.
 */
public final class V2ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrName;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so the only way to get an instance is bind, which has already ensured none of these
   * arguments is null.
   */
  private V2ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvAddr, @NonNull TextView tvAddrName, @NonNull TextView tvModify,
      @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvAddr = tvAddr;
    this.tvAddrName = tvAddrName;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the result is the item's
    // own root whatever parent is supplied.
    View root = inflater.inflate(R.layout.v2_item_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field-name order and stop at the first null; if tvModify and tvSelect were
      // both missing, the error would name tvModify.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvAddrName;
      TextView tvAddrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrName == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the lookups only search under it, so a different
      // root type surfaces here as ClassCastException.
      return new V2ItemAddressBinding((ConstraintLayout) rootView, ivDelete, tvAddr, tvAddrName,
          tvModify, tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
