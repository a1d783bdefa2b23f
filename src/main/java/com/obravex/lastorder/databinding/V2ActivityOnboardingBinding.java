/*
 * Binds the onboarding screen's LinearLayout root to its next and skip buttons, an indicator
 * LinearLayout and a ViewPager2. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the four children in a fixed order and returns a binding only when all four
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_activity_onboarding.xml" via ViewBinding
 *
 */
public final class V2ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private V2ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull LinearLayout indicatorLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.indicatorLayout = indicatorLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent's layout params still
    // apply and bind always gets the new root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnNext, btnSkip, indicatorLayout, viewPager2, and the first missing one ends
    // the search: with btnSkip and viewPager2 both absent, only btnSkip is reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      // findChildViewById returns its result cast to the declared type, so an id that belongs to a
      // different widget class fails with ClassCastException instead of the missing-id error.
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new V2ActivityOnboardingBinding((LinearLayout) rootView, btnNext, btnSkip,
          indicatorLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
