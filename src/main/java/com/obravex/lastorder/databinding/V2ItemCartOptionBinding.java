/*
 * Binds the v2_item_cart_option layout, a LinearLayout root with one RecyclerView, one plain View
 * and two TextViews beneath it. inflate creates the tree and forwards the root to bind. bind
 * resolves the four children by id before it constructs the object, and it throws if any child is
 * absent.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemCartOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvEssInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private and reached only from bind once every child is known to be
   * non-null.
   */
  private V2ItemCartOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull View divider,
      @NonNull TextView tvEssInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.divider = divider;
    this.tvEssInfo = tvEssInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root instead of the parent.
    // The optional attach happens below, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.v2_item_cart_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and drops to the throw. id then still holds the id that was just
    // searched for, which is the first missing one in the order categoryRecyclerView, divider,
    // tvEssInfo, tvTitle.
    missingId: {
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvEssInfo;
      TextView tvEssInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEssInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new V2ItemCartOptionBinding((LinearLayout) rootView, categoryRecyclerView, divider,
          tvEssInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
