/*
 * Binds the v2_fragment_login layout, a ScrollView with next and request buttons, phone and
 * auth-number fields, a LinearLayout around the auth-number part and three text views. Both
 * inflate overloads end in bind. bind resolves the eight required views in a fixed order. It
 * returns a fully non-null binding or throws a NullPointerException naming the first missing id.
 * Each instance only holds the view references passed to its private constructor.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etPhone;

  /**
   * Container view bound as a plain LinearLayout, separate from the etAuthNumber field it may
   * enclose, so callers can act on the whole group.
   */
  @NonNull
  public final LinearLayout layoutAuthNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvRemainAuth;

  private V2FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull Button btnRequest, @NonNull EditText etAuthNumber, @NonNull EditText etPhone,
      @NonNull LinearLayout layoutAuthNumber, @NonNull TextView tvInfo,
      @NonNull TextView tvOwnerInfo, @NonNull TextView tvRemainAuth) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRequest = btnRequest;
    this.etAuthNumber = etAuthNumber;
    this.etPhone = etPhone;
    this.layoutAuthNumber = layoutAuthNumber;
    this.tvInfo = tvInfo;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvRemainAuth = tvRemainAuth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added with addView only when attachToParent is
    // true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.v2_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the throw with id still holding the
    // failing view: if etPhone is missing, the three earlier views were found and the message
    // names etPhone.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.etAuthNumber;
      EditText etAuthNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAuthNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layoutAuthNumber;
      LinearLayout layoutAuthNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthNumber == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfo;
      TextView tvOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvRemainAuth;
      TextView tvRemainAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAuth == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ScrollView root; another view type throws
      // ClassCastException here.
      return new V2FragmentLoginBinding((ScrollView) rootView, btnNext, btnRequest, etAuthNumber,
          etPhone, layoutAuthNumber, tvInfo, tvOwnerInfo, tvRemainAuth);
    }
    // Reached only through a break; getResourceName gives the id's full name, e.g.
    // com.obravex.lastorder:id/tvRemainAuth, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
