/*
 * Gives typed access to the four views of a layout with a LinearLayout root: a Button, an
 * ImageView and two TextViews. Both inflate methods end in bind, which finds each view by ID and
 * throws, naming the first one that is absent.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_dialog_lao.xml" via ViewBinding
 *
 */
public final class V2DialogLaoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind supplies it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private V2DialogLaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogLaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogLaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching, if asked
    // for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_dialog_lao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogLaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when it is missing.
    int id;
    // Checks run in the order btnOk, ivClose, tvText, tvTitle. The first one found null breaks out
    // with id still naming it, so only that view is reported.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new V2DialogLaoBinding((LinearLayout) rootView, btnOk, ivClose, tvText, tvTitle);
    }
    // Error path: converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
