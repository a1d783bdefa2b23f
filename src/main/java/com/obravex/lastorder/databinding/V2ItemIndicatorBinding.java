/*
 * Wraps the indicator item layout, which exposes no child views, so the binding holds only its
 * root; inflate builds R.layout.v2_item_indicator and bind just stores the root.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravex.lastorder.R;

public final class V2ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private V2ItemIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, so bind stores that
    // root and not parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.v2_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemIndicatorBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new V2ItemIndicatorBinding(rootView);
  }
}
