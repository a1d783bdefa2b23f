/*
 * Binds a ConstraintLayout-rooted layout made of a RecyclerView and two included layouts. The
 * included layouts are exposed as nested V2LayoutEmptyBinding and V2LayoutHeaderBinding objects.
 * bind finds each included root by ID and wraps it with that class's bind, then finds the list. A
 * missing ID at any step throws an exception that names it.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_fragment_address_book.xml" via ViewBinding
 *
 */
public final class V2FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with R.id.empty, created in bind from the found view.
   */
  @NonNull
  public final V2LayoutEmptyBinding empty;

  @NonNull
  public final V2LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller, passing the nested bindings it built.
   */
  private V2FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2LayoutEmptyBinding empty, @NonNull V2LayoutHeaderBinding header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add below happens only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentAddressBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when it is missing.
    int id;
    // Lookups go empty, header, recyclerView. The first one found null breaks out with id naming
    // it.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Hands the non-null included view to the empty binding's bind, which takes it as that
      // binding's root.
      V2LayoutEmptyBinding binding_empty = V2LayoutEmptyBinding.bind(empty);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      V2LayoutHeaderBinding binding_header = V2LayoutHeaderBinding.bind(header);

      id = R.id.recyclerView;
      // Looked up last, so the empty and header bindings already exist if this lookup fails.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new V2FragmentAddressBookBinding((ConstraintLayout) rootView, binding_empty,
          binding_header, recyclerView);
    }
    // id still holds the failed ID here, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
