/*
 * Binds the order screen, whose LinearLayout root holds only an included header. bind finds the
 * include by id and wraps it in V2LayoutHeaderBinding. If the include is missing, bind throws a
 * NullPointerException naming its id. Both inflate overloads go through the same bind.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_activity_order.xml" via ViewBinding
 *
 */
public final class V2ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final V2LayoutHeaderBinding header;

  private V2ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull V2LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view keeps the parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The include is fetched as a plain View, because V2LayoutHeaderBinding.bind takes the
      // included root.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      V2LayoutHeaderBinding binding_header = V2LayoutHeaderBinding.bind(header);

      return new V2ActivityOrderBinding((LinearLayout) rootView, binding_header);
    }
    // id is read only after a break, so it always names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
