/*
 * Binds the v2_fragment_input_info layout, a ScrollView holding a next button, two text fields, a
 * gender RadioGroup with its two RadioButtons and a birth text view. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the seven required views in order and throws a
 * NullPointerException naming the first missing id. Otherwise it returns an instance whose fields
 * are all non-null.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

public final class V2FragmentInputInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRecommender;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * The group and its two buttons are bound separately, so callers can read the checked id from
   * the group or address each button directly.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvBirth;

  private V2FragmentInputInfoBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull EditText etName, @NonNull EditText etRecommender, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender, @NonNull TextView tvBirth) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etRecommender = etRecommender;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvBirth = tvBirth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView does it only when asked, and that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.v2_fragment_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentInputInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id beforehand; if etName and etRecommender exist
    // but rbFemale does not, the break leaves id equal to R.id.rbFemale.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRecommender;
      EditText etRecommender = ViewBindings.findChildViewById(rootView, id);
      if (etRecommender == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ScrollView root; any other view type throws
      // ClassCastException here.
      return new V2FragmentInputInfoBinding((ScrollView) rootView, btnNext, etName, etRecommender,
          rbFemale, rbMale, rgGender, tvBirth);
    }
    // Only reached via a break; the message carries the full resource name of the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
