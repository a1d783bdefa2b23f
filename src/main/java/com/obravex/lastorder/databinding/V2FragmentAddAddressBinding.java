/*
 * Binds a LinearLayout-rooted layout of five EditTexts, three TextViews, a CheckBox, a Button and
 * an included header to typed fields. The header is not exposed as a raw View. bind finds it by ID
 * and then passes it to V2LayoutHeaderBinding.bind, so callers reach its inner views through a
 * nested binding. Either inflate method ends in bind, which checks all eleven IDs in a fixed order
 * and throws on the first one that is missing.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Represents the layout "v2_fragment_add_address.xml" via ViewBinding
 *
 */
public final class V2FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chkboxBasicAddr;

  @NonNull
  public final EditText etAddrDetail;

  @NonNull
  public final EditText etAddrName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReq;

  /**
   * Nested binding for the view with R.id.header, built inside bind rather than stored as a plain
   * View.
   */
  @NonNull
  public final V2LayoutHeaderBinding header;

  @NonNull
  public final TextView tvAddrBasic;

  @NonNull
  public final TextView tvSearchAddr;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Private; bind passes in the already built header binding along with the views it found.
   */
  private V2FragmentAddAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox chkboxBasicAddr, @NonNull EditText etAddrDetail,
      @NonNull EditText etAddrName, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etReq, @NonNull V2LayoutHeaderBinding header,
      @NonNull TextView tvAddrBasic, @NonNull TextView tvSearchAddr, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkboxBasicAddr = chkboxBasicAddr;
    this.etAddrDetail = etAddrDetail;
    this.etAddrName = etAddrName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReq = etReq;
    this.header = header;
    this.tvAddrBasic = tvAddrBasic;
    this.tvSearchAddr = tvSearchAddr;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentAddAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when it is missing.
    int id;
    // The labeled block sends any failed lookup past the constructor to the error path, with id
    // holding the missing ID.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkboxBasicAddr;
      CheckBox chkboxBasicAddr = ViewBindings.findChildViewById(rootView, id);
      if (chkboxBasicAddr == null) {
        break missingId;
      }

      id = R.id.etAddrDetail;
      EditText etAddrDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddrDetail == null) {
        break missingId;
      }

      id = R.id.etAddrName;
      EditText etAddrName = ViewBindings.findChildViewById(rootView, id);
      if (etAddrName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etReq;
      EditText etReq = ViewBindings.findChildViewById(rootView, id);
      if (etReq == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because only its children are bound. The null check must come
      // first so the nested bind below never receives null.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Calls the header binding's own bind with the found view as its root. This runs before the
      // remaining lookups, so the header binding is built even when a later view, such as
      // tvZipcode, then turns out to be missing.
      V2LayoutHeaderBinding binding_header = V2LayoutHeaderBinding.bind(header);

      id = R.id.tvAddrBasic;
      TextView tvAddrBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrBasic == null) {
        break missingId;
      }

      id = R.id.tvSearchAddr;
      TextView tvSearchAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddr == null) {
        break missingId;
      }

      id = R.id.tvZipcode;
      TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. binding_header, not the raw header view,
      // is what gets stored.
      return new V2FragmentAddAddressBinding((LinearLayout) rootView, btnNext, chkboxBasicAddr,
          etAddrDetail, etAddrName, etName, etPhone, etReq, binding_header, tvAddrBasic,
          tvSearchAddr, tvZipcode);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
