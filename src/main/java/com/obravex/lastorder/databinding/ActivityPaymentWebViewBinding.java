/*
 * Binds the activity_payment_web_view layout, a ConstraintLayout root with two TextViews and a
 * WebView. inflate creates the tree from the layout resource, then bind resolves each required
 * child. The binding exists only if all three are found, and otherwise a NullPointerException
 * names the first one that was absent. The root doubles as layoutPaymentWebView.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class ActivityPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPaymentWebView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDebugInfo;

  @NonNull
  public final WebView webView;

  private ActivityPaymentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPaymentWebView, @NonNull TextView textView,
      @NonNull TextView tvDebugInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutPaymentWebView = layoutPaymentWebView;
    this.textView = textView;
    this.tvDebugInfo = tvDebugInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the separate addView keeps attachment under
    // the control of attachToParent.
    View root = inflater.inflate(R.layout.activity_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-id error.
      ConstraintLayout layoutPaymentWebView = (ConstraintLayout) rootView;

      // Lookups run textView, then tvDebugInfo, then webView. If both textView and webView are
      // absent, only textView is reported, because its break leaves the block first.
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      TextView tvDebugInfo = ViewBindings.findChildViewById(rootView, R.id.tvDebugInfo);
      if (tvDebugInfo == null) {
        id = R.id.tvDebugInfo;
        break missingId;
      }

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      return new ActivityPaymentWebViewBinding((ConstraintLayout) rootView,
          layoutPaymentWebView, textView, tvDebugInfo, webView);
    }
    // This is reached only through a break, so id always holds the resource id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
