/*
 * Binds the v2_activity_cart layout, a LinearLayout root holding an included header, a TabLayout
 * and a ViewPager2. inflate builds the tree and passes it to bind, which resolves the three
 * children in order and wraps the header in its own binding. An absent child stops binding with a
 * NullPointerException that names that view's resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obravex.lastorder.R;

public final class V2ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final V2LayoutHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private V2ActivityCartBinding(@NonNull LinearLayout rootView,
      @NonNull V2LayoutHeaderBinding header, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView, so the returned
    // root is the inflated view itself.
    View root = inflater.inflate(R.layout.v2_activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup records its id and breaks here. For example, with header found but
    // tabLayout absent, the error names tabLayout and viewPager2 is never searched.
    missingId: {
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      // This runs only after the header view is found, so the nested bind gets a non-null view.
      V2LayoutHeaderBinding binding_header = V2LayoutHeaderBinding.bind(header);

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      if (viewPager2 == null) {
        id = R.id.viewPager2;
        break missingId;
      }

      // The root is cast only now, after every child has been found.
      return new V2ActivityCartBinding((LinearLayout) rootView, binding_header, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
