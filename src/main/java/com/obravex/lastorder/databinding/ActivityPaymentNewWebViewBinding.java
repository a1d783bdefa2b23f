/*
 * Binds the activity_payment_new_web_view layout, a ConstraintLayout root that holds an included
 * header and a WebView. inflate builds the view tree and hands it to bind, which looks up each
 * required child in a fixed order and builds the binding only when all are found. The root view
 * serves both as getRoot() and as layoutPaymentWebView.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * 웹뷰 결제 화면 ViewBinding
 */
public final class ActivityPaymentNewWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final V2LayoutHeaderBinding headerLayout;

  @NonNull
  public final ConstraintLayout layoutPaymentWebView;

  @NonNull
  public final WebView webView;

  private ActivityPaymentNewWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2LayoutHeaderBinding headerLayout,
      @NonNull ConstraintLayout layoutPaymentWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.layoutPaymentWebView = layoutPaymentWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentNewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_new_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentNewWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this block, so the first missing view in
    // lookup order is the one reported, while a full match returns from inside the block.
    missingId: {
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        id = R.id.headerLayout;
        break missingId;
      }
      // The included header gets its own binding object, exposed as headerLayout.
      V2LayoutHeaderBinding binding_headerLayout = V2LayoutHeaderBinding.bind(headerLayout);

      // No lookup is needed because the root is the view behind this field, so it can never be
      // reported missing.
      ConstraintLayout layoutPaymentWebView = (ConstraintLayout) rootView;

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      return new ActivityPaymentNewWebViewBinding((ConstraintLayout) rootView, binding_headerLayout,
          layoutPaymentWebView, webView);
    }
    // getResourceName gives the package:type/entry form, so a missing webView yields a message
    // ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
