/*
 * Binds a small layout holding a Button and a NumberPicker under a LinearLayout root. Both inflate
 * methods funnel into bind, which requires both views and otherwise throws, naming the absent ID.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_dialog_visit_time_picker.xml" via ViewBinding
 *
 */
public final class V2DialogVisitTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Only found by bind; its range and values are not set anywhere in this class.
   */
  @NonNull
  public final NumberPicker picker;

  /**
   * Private; bind calls it only after both lookups have succeeded.
   */
  private V2DialogVisitTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogVisitTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogVisitTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The manual add below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_dialog_visit_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogVisitTimePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when it is missing.
    int id;
    // btnOk is checked before picker, so if both are missing, the error names btnOk.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new V2DialogVisitTimePickerBinding((LinearLayout) rootView, btnOk, picker);
    }
    // Builds the exception message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
