/*
 * Wraps a layout whose only bound view is its LinearLayout root. No child views are looked up, so
 * binding cannot fail for a missing ID; it fails only on a null or wrongly typed root.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_dialog_progress.xml" via ViewBinding
 *
 */
public final class V2DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller.
   */
  private V2DialogProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v2_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogProgressBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the one input rejected here. It throws
    // NullPointerException with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new V2DialogProgressBinding((LinearLayout) rootView);
  }
}
