/*
 * Binds R.layout.v2_layout_empty: the root ConstraintLayout, also exposed as layoutEmpty, and one
 * child text view, tvEmpty. inflate builds the tree and bind finds tvEmpty by id or throws a
 * NullPointerException naming it.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  private V2LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind casts; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.v2_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // even when tvEmpty exists.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      // If tvEmpty is absent, id still holds R.id.tvEmpty at the break, and the resulting message
      // names that id.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new V2LayoutEmptyBinding((ConstraintLayout) rootView, layoutEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
