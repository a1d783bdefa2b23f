/*
 * Binds R.layout.v2_layout_header: a RelativeLayout root that also serves as headerLayout, two
 * image views and two text views. inflate builds the tree and hands its root to bind. bind finds
 * the four children by id, one at a time, and throws a NullPointerException naming the first one
 * missing. getRoot and headerLayout return the same object.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerClose;

  /**
   * Same object as rootView; bind takes it from the root rather than finding it among the
   * children.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView headerRightImage;

  @NonNull
  public final TextView headerRightTextView;

  @NonNull
  public final TextView headerTitle;

  private V2LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerClose,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView headerRightImage,
      @NonNull TextView headerRightTextView, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerClose = headerClose;
    this.headerLayout = headerLayout;
    this.headerRightImage = headerRightImage;
    this.headerRightTextView = headerRightTextView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root rather than parent; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.v2_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order headerClose, headerRightImage, headerRightTextView, headerTitle,
      // and the first null wins; for example, if both right-side views are missing, only
      // headerRightImage is named.
      id = R.id.headerClose;
      ImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      // This cast runs after the headerClose lookup, so that lookup still happens when the root
      // has the wrong type, which then throws ClassCastException here.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.headerRightImage;
      ImageView headerRightImage = ViewBindings.findChildViewById(rootView, id);
      if (headerRightImage == null) {
        break missingId;
      }

      id = R.id.headerRightTextView;
      TextView headerRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerRightTextView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as headerLayout, so both fields refer to one
      // view.
      return new V2LayoutHeaderBinding((RelativeLayout) rootView, headerClose, headerLayout,
          headerRightImage, headerRightTextView, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
