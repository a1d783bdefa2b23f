/*
 * Binds the v2_item_cart_option_edittext layout, a LinearLayout root holding one EditText and one
 * TextView. inflate creates the tree and forwards its root to bind. bind finds both children by id
 * and returns an instance only when both exist, so etOptionText and tvOptionText are never null on
 * a returned binding.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2ItemCartOptionEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOptionText;

  @NonNull
  public final TextView tvOptionText;

  private V2ItemCartOptionEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOptionText, @NonNull TextView tvOptionText) {
    this.rootView = rootView;
    this.etOptionText = etOptionText;
    this.tvOptionText = tvOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemCartOptionEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemCartOptionEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind requires.
    // Attaching to a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.v2_item_cart_option_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemCartOptionEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // etOptionText is searched first, so if both children are missing the exception names
    // etOptionText.
    missingId: {
      id = R.id.etOptionText;
      EditText etOptionText = ViewBindings.findChildViewById(rootView, id);
      if (etOptionText == null) {
        break missingId;
      }

      id = R.id.tvOptionText;
      TextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      return new V2ItemCartOptionEdittextBinding((LinearLayout) rootView, etOptionText,
          tvOptionText);
    }
    // The message carries the resource name of the id that failed, for example one ending in
    // id/tvOptionText when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
