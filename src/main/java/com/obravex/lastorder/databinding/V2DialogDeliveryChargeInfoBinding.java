/*
 * Gives typed access to the views of a dialog layout, so callers do not repeat ID lookups. A
 * caller either inflates the layout with one of the two inflate methods, which both end in bind,
 * or passes an already inflated root to bind directly. bind looks up fourteen child views by ID in
 * a fixed order. It builds the instance only when every one of them exists; otherwise it throws a
 * NullPointerException naming the first missing ID. An instance holds nothing but these final
 * references.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_dialog_delivery_charge_info.xml" via ViewBinding
 *
 */
public final class V2DialogDeliveryChargeInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The base, distance and time groups each pair a RecyclerView with a title TextView and a plain
   * View of the same prefix. bind requires every one of them to be present.
   */
  @NonNull
  public final RecyclerView baseChargeRecyclerView;

  @NonNull
  public final View baseLine;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView distanceChargeRecyclerView;

  @NonNull
  public final View distanceLine;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed ScrollView; bind fetches it under R.id.recyclerView with that same type.
   */
  @NonNull
  public final ScrollView recyclerView;

  @NonNull
  public final RecyclerView timeChargeRecyclerView;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private V2DialogDeliveryChargeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baseChargeRecyclerView, @NonNull View baseLine,
      @NonNull TextView baseTitle, @NonNull Button btnOk,
      @NonNull RecyclerView distanceChargeRecyclerView, @NonNull View distanceLine,
      @NonNull TextView distanceTitle, @NonNull ImageView ivClose, @NonNull ScrollView recyclerView,
      @NonNull RecyclerView timeChargeRecyclerView, @NonNull View timeLine,
      @NonNull TextView timeTitle, @NonNull TextView titleDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseChargeRecyclerView = baseChargeRecyclerView;
    this.baseLine = baseLine;
    this.baseTitle = baseTitle;
    this.btnOk = btnOk;
    this.distanceChargeRecyclerView = distanceChargeRecyclerView;
    this.distanceLine = distanceLine;
    this.distanceTitle = distanceTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.timeChargeRecyclerView = timeChargeRecyclerView;
    this.timeLine = timeLine;
    this.timeTitle = timeTitle;
    this.titleDesc = titleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static V2DialogDeliveryChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogDeliveryChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater can use it to build the root's
    // layout params while attaching is left to the step below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.v2_dialog_delivery_charge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogDeliveryChargeInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when it is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the ID that was not found.
    missingId: {
      id = R.id.baseChargeRecyclerView;
      RecyclerView baseChargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.baseLine;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.baseTitle;
      TextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.distanceChargeRecyclerView;
      RecyclerView distanceChargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (distanceChargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.distanceLine;
      View distanceLine = ViewBindings.findChildViewById(rootView, id);
      if (distanceLine == null) {
        break missingId;
      }

      id = R.id.distanceTitle;
      TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeChargeRecyclerView;
      RecyclerView timeChargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeChargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeLine;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.titleDesc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new V2DialogDeliveryChargeInfoBinding((ConstraintLayout) rootView, baseChargeRecyclerView,
          baseLine, baseTitle, btnOk, distanceChargeRecyclerView, distanceLine, distanceTitle,
          ivClose, recyclerView, timeChargeRecyclerView, timeLine, timeTitle, titleDesc, tvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message is
    // readable rather than a raw number. For example, if baseTitle is absent, the message ends
    // with that ID's name, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
