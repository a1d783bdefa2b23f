/*
 * Binds a Button, an ImageView and two TextViews from the tree inflated out of
 * R.layout.v2_fragment_welcome to public final fields alongside its ConstraintLayout root. inflate
 * creates the tree and hands it to bind. bind confirms all four ids exist before the private
 * constructor runs, and throws naming the first missing one.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class V2FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  private V2FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView image, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.image = image;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own top view; attaching,
    // when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in field-name order, so a layout lacking both image and tvInfo2 reports image.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // All four found; the root cast to ConstraintLayout throws ClassCastException if the
      // layout's top view is of another type.
      return new V2FragmentWelcomeBinding((ConstraintLayout) rootView, btnNext, image, tvInfo1,
          tvInfo2);
    }
    // The break leaves id at the missing view's value, expanded here to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
