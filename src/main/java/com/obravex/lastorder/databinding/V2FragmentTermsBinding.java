/*
 * Gives typed access to twelve required descendants of the ScrollView-rooted tree inflated from
 * R.layout.v2_fragment_terms: a Button, six CheckBoxes and five TextViews. inflate produces the
 * tree and passes its root to bind, which checks every id and only then calls the private
 * constructor, so a returned instance never holds a null view. Nothing here links the CheckBoxes
 * to one another; any behaviour between them must be wired by the code that uses the fields.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * A view Binding object can inflate XML layouts into their corresponding Java binding class.
 * This Binding object wraps a {@code ScrollView} root and easy access to a View's reference.
 */
public final class V2FragmentTermsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView, narrowing the View type declared by the
   * ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chkboxAll;

  @NonNull
  public final CheckBox chkboxLocation;

  @NonNull
  public final CheckBox chkboxMarketing;

  @NonNull
  public final CheckBox chkboxPrivacy;

  @NonNull
  public final CheckBox chkboxRestrict;

  @NonNull
  public final CheckBox chkboxUsing;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestrict;

  @NonNull
  public final TextView tvUsing;

  /**
   * Private: bind is the only caller, which is what guarantees every field is non-null.
   */
  private V2FragmentTermsBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull CheckBox chkboxAll, @NonNull CheckBox chkboxLocation,
      @NonNull CheckBox chkboxMarketing, @NonNull CheckBox chkboxPrivacy,
      @NonNull CheckBox chkboxRestrict, @NonNull CheckBox chkboxUsing,
      @NonNull TextView tvLocation, @NonNull TextView tvMarketing, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRestrict, @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkboxAll = chkboxAll;
    this.chkboxLocation = chkboxLocation;
    this.chkboxMarketing = chkboxMarketing;
    this.chkboxPrivacy = chkboxPrivacy;
    this.chkboxRestrict = chkboxRestrict;
    this.chkboxUsing = chkboxUsing;
    this.tvLocation = tvLocation;
    this.tvMarketing = tvMarketing;
    this.tvPrivacy = tvPrivacy;
    this.tvRestrict = tvRestrict;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: null parent, no attachment, so the root is
    // returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the ScrollView root itself; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.v2_fragment_terms, parent, false);
    if (attachToParent) {
      // The null-parent case with attachToParent true is not guarded and ends in a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow in field-name order; the first null stops the sequence, so with both
      // chkboxUsing and tvUsing missing only chkboxUsing is reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkboxAll;
      CheckBox chkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (chkboxAll == null) {
        break missingId;
      }

      id = R.id.chkboxLocation;
      CheckBox chkboxLocation = ViewBindings.findChildViewById(rootView, id);
      if (chkboxLocation == null) {
        break missingId;
      }

      id = R.id.chkboxMarketing;
      CheckBox chkboxMarketing = ViewBindings.findChildViewById(rootView, id);
      if (chkboxMarketing == null) {
        break missingId;
      }

      id = R.id.chkboxPrivacy;
      CheckBox chkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (chkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.chkboxRestrict;
      CheckBox chkboxRestrict = ViewBindings.findChildViewById(rootView, id);
      if (chkboxRestrict == null) {
        break missingId;
      }

      id = R.id.chkboxUsing;
      CheckBox chkboxUsing = ViewBindings.findChildViewById(rootView, id);
      if (chkboxUsing == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMarketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRestrict;
      TextView tvRestrict = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrict == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check of the root itself, since the lookups above
      // search beneath it; a different root type throws ClassCastException here.
      return new V2FragmentTermsBinding((ScrollView) rootView, btnNext, chkboxAll, chkboxLocation,
          chkboxMarketing, chkboxPrivacy, chkboxRestrict, chkboxUsing, tvLocation, tvMarketing,
          tvPrivacy, tvRestrict, tvUsing);
    }
    // id still holds the value set just before the failing lookup; getResourceName maps it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
