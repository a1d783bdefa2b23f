/*
 * Maps a ConstraintLayout-rooted layout onto typed fields: one Button and eleven TextViews, most
 * of them grouped under the sub1 and sub2 name prefixes. Inflating always goes through bind. bind
 * looks up all twelve views by ID and constructs the binding only when none is missing. A missing
 * view stops the lookups at once and raises a NullPointerException that names its resource ID.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_dialog_permission.xml" via ViewBinding
 *
 */
public final class V2DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the layout's snake_case IDs, as bind shows: mainTitleTxt
   * comes from R.id.main_title_txt, and sub2SubTitle3 comes from R.id.sub2_sub_title3.
   */
  @NonNull
  public final TextView mainTitleTxt;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView sub1Context;

  @NonNull
  public final TextView sub1SubTitle;

  @NonNull
  public final TextView sub1Title;

  @NonNull
  public final TextView sub2Context;

  @NonNull
  public final TextView sub2Context2;

  @NonNull
  public final TextView sub2Context3;

  @NonNull
  public final TextView sub2SubTitle;

  @NonNull
  public final TextView sub2SubTitle2;

  @NonNull
  public final TextView sub2SubTitle3;

  @NonNull
  public final TextView sub2Title;

  /**
   * Private; bind is the only caller, and it passes arguments already checked for null.
   */
  private V2DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTitleTxt, @NonNull Button okButton, @NonNull TextView sub1Context,
      @NonNull TextView sub1SubTitle, @NonNull TextView sub1Title, @NonNull TextView sub2Context,
      @NonNull TextView sub2Context2, @NonNull TextView sub2Context3,
      @NonNull TextView sub2SubTitle, @NonNull TextView sub2SubTitle2,
      @NonNull TextView sub2SubTitle3, @NonNull TextView sub2Title) {
    this.rootView = rootView;
    this.mainTitleTxt = mainTitleTxt;
    this.okButton = okButton;
    this.sub1Context = sub1Context;
    this.sub1SubTitle = sub1SubTitle;
    this.sub1Title = sub1Title;
    this.sub2Context = sub2Context;
    this.sub2Context2 = sub2Context2;
    this.sub2Context3 = sub2Context3;
    this.sub2SubTitle = sub2SubTitle;
    this.sub2SubTitle2 = sub2SubTitle2;
    this.sub2SubTitle3 = sub2SubTitle3;
    this.sub2Title = sub2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static V2DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. It is added to explicitly below, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.v2_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when it is missing.
    int id;
    // Lookups run in alphabetical ID order, not in the order of the fields' meaning. So if both
    // sub1_title and sub2_title are missing, the error names sub1_title, because it is checked
    // first.
    missingId: {
      id = R.id.main_title_txt;
      TextView mainTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTxt == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sub1_context;
      TextView sub1Context = ViewBindings.findChildViewById(rootView, id);
      if (sub1Context == null) {
        break missingId;
      }

      id = R.id.sub1_sub_title;
      TextView sub1SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sub1SubTitle == null) {
        break missingId;
      }

      id = R.id.sub1_title;
      TextView sub1Title = ViewBindings.findChildViewById(rootView, id);
      if (sub1Title == null) {
        break missingId;
      }

      id = R.id.sub2_context;
      TextView sub2Context = ViewBindings.findChildViewById(rootView, id);
      if (sub2Context == null) {
        break missingId;
      }

      id = R.id.sub2_context2;
      TextView sub2Context2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Context2 == null) {
        break missingId;
      }

      id = R.id.sub2_context3;
      TextView sub2Context3 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Context3 == null) {
        break missingId;
      }

      id = R.id.sub2_sub_title;
      TextView sub2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sub2SubTitle == null) {
        break missingId;
      }

      id = R.id.sub2_sub_title2;
      TextView sub2SubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2SubTitle2 == null) {
        break missingId;
      }

      id = R.id.sub2_sub_title3;
      TextView sub2SubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (sub2SubTitle3 == null) {
        break missingId;
      }

      id = R.id.sub2_title;
      TextView sub2Title = ViewBindings.findChildViewById(rootView, id);
      if (sub2Title == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new V2DialogPermissionBinding((ConstraintLayout) rootView, mainTitleTxt, okButton,
          sub1Context, sub1SubTitle, sub1Title, sub2Context, sub2Context2, sub2Context3,
          sub2SubTitle, sub2SubTitle2, sub2SubTitle3, sub2Title);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
