/*
 * Binds the v2_fragment_item_onboarding layout, a ConstraintLayout with an image and an info text
 * view. inflate creates the view tree and passes it to bind. bind requires both children, throwing
 * a NullPointerException named after whichever one is missing first.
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

public final class V2FragmentItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final TextView tvInfo;

  private V2FragmentItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnboarding, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivOnboarding = ivOnboarding;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if ivOnboarding is found but tvInfo is not, the exception
    // below names tvInfo.
    missingId: {
      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new V2FragmentItemOnboardingBinding((ConstraintLayout) rootView, ivOnboarding, tvInfo);
    }
    // getResourceName resolves the failing id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
