/*
 * Connects the views of the order layout to typed fields so other code can reach each widget
 * without calling findViewById itself. The two inflate methods build the view tree from
 * R.layout.v2_fragment_order and can add it to a parent; both then hand the root to bind. bind
 * looks up each required child by ID, one after another, and either builds the binding from the
 * views it found or throws for the first ID it cannot find. Every field is final and set once in
 * the private constructor, so a binding never changes after bind returns it. The binding keeps no
 * state besides these view references; text, checked items and visibility all live in the views.
 */
package com.obravex.lastorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obravex.lastorder.R;

/**
 * Holds the root view plus one public final reference per view with an ID in the order layout.
 * Callers read the fields directly and keep the instance only as long as the views themselves are
 * in use.
 */
public final class V2FragmentOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so only the TextView API is available on it; bind assigns
   * whatever view has this ID to this type.
   */
  @NonNull
  public final TextView btnAddMore;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView changeDeliveryAddress;

  @NonNull
  public final CheckBox chkboxExceptOneTimeTools;

  @NonNull
  public final CheckBox chkboxWithTumbler;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup, but only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDeliveryAddress;

  @NonNull
  public final EditText etDeliveryPhone;

  @NonNull
  public final EditText etOtherReceiverName;

  @NonNull
  public final EditText etOtherReceiverPhone;

  @NonNull
  public final EditText etReqDelivery;

  @NonNull
  public final EditText etReqForOwner;

  @NonNull
  public final EditText etReqOrder;

  @NonNull
  public final EditText etReqRider;

  @NonNull
  public final ImageView ivQuantityMinus;

  @NonNull
  public final ImageView ivQuantityPlus;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutDeliveryAddress;

  @NonNull
  public final LinearLayout layoutDeliveryInfo;

  @NonNull
  public final LinearLayout layoutProductReceiver;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutReceiveOther;

  @NonNull
  public final LinearLayout layoutReqToDelivery;

  @NonNull
  public final LinearLayout layoutReqToOwner;

  @NonNull
  public final LinearLayout layoutReqToRider;

  /**
   * Unlike the other layout fields this one is a ConstraintLayout; bind assigns the view found
   * under this ID to that type, so the layout must declare that class for it.
   */
  @NonNull
  public final ConstraintLayout layoutTopTotalPrice;

  @NonNull
  public final LinearLayout layoutUsingPeople;

  @NonNull
  public final LinearLayout layoutVisitTime;

  @NonNull
  public final TextView notiAppliedCoupon;

  /**
   * The radio button and radio group fields are independent references; which buttons sit inside
   * which group is decided by the layout, and the checked state is read from the views, not stored
   * here.
   */
  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbHallEat;

  @NonNull
  public final RadioButton rbPayCard;

  @NonNull
  public final RadioButton rbPayCoin;

  @NonNull
  public final RadioButton rbPayPhone;

  @NonNull
  public final RadioButton rbReceiveOther;

  @NonNull
  public final RadioButton rbReceiveSelf;

  @NonNull
  public final RadioButton rbVisitPack;

  @NonNull
  public final RadioGroup rgMethod;

  @NonNull
  public final RadioGroup rgPayMethod;

  @NonNull
  public final RadioGroup rgReceiver;

  @NonNull
  public final TextView topTotalPrice;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrAlias;

  @NonNull
  public final TextView tvAddrReceiverName;

  @NonNull
  public final TextView tvAppliedDeliverySafeNumber;

  @NonNull
  public final TextView tvAppliedSafeNumber;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvInfoSafeNumber;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSelectOtherAddr;

  @NonNull
  public final TextView tvSelectReqDelivery;

  @NonNull
  public final TextView tvSelectReqRider;

  @NonNull
  public final TextView tvTimeReq;

  @NonNull
  public final TextView tvUnableDeliveryAddress;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null. Many parameters share a type (for example TextView), so swapping two arguments here or
   * in bind would still compile but would wire fields to the wrong views; the parameter order must
   * match the call in bind exactly.
   */
  private V2FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddMore,
      @NonNull Button btnNext, @NonNull TextView changeDeliveryAddress,
      @NonNull CheckBox chkboxExceptOneTimeTools, @NonNull CheckBox chkboxWithTumbler,
      @NonNull View divider, @NonNull EditText etDeliveryAddress,
      @NonNull EditText etDeliveryPhone, @NonNull EditText etOtherReceiverName,
      @NonNull EditText etOtherReceiverPhone, @NonNull EditText etReqDelivery,
      @NonNull EditText etReqForOwner, @NonNull EditText etReqOrder,
      @NonNull EditText etReqRider, @NonNull ImageView ivQuantityMinus,
      @NonNull ImageView ivQuantityPlus, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutCommon, @NonNull LinearLayout layoutDeliveryAddress,
      @NonNull LinearLayout layoutDeliveryInfo, @NonNull LinearLayout layoutProductReceiver,
      @NonNull LinearLayout layoutQuantity, @NonNull LinearLayout layoutReceiveOther,
      @NonNull LinearLayout layoutReqToDelivery, @NonNull LinearLayout layoutReqToOwner,
      @NonNull LinearLayout layoutReqToRider, @NonNull ConstraintLayout layoutTopTotalPrice,
      @NonNull LinearLayout layoutUsingPeople, @NonNull LinearLayout layoutVisitTime,
      @NonNull TextView notiAppliedCoupon, @NonNull RadioButton rbDelivery,
      @NonNull RadioButton rbHallEat, @NonNull RadioButton rbPayCard,
      @NonNull RadioButton rbPayCoin, @NonNull RadioButton rbPayPhone,
      @NonNull RadioButton rbReceiveOther, @NonNull RadioButton rbReceiveSelf,
      @NonNull RadioButton rbVisitPack, @NonNull RadioGroup rgMethod,
      @NonNull RadioGroup rgPayMethod, @NonNull RadioGroup rgReceiver,
      @NonNull TextView topTotalPrice, @NonNull TextView tvAddr, @NonNull TextView tvAddrAlias,
      @NonNull TextView tvAddrReceiverName, @NonNull TextView tvAppliedDeliverySafeNumber,
      @NonNull TextView tvAppliedSafeNumber, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvInfoSafeNumber, @NonNull TextView tvQuantity,
      @NonNull TextView tvSelectOtherAddr, @NonNull TextView tvSelectReqDelivery,
      @NonNull TextView tvSelectReqRider, @NonNull TextView tvTimeReq,
      @NonNull TextView tvUnableDeliveryAddress, @NonNull TextView tvVisitTime) {
    // Plain reference copies: the binding shares the same view objects that live in the hierarchy
    // and creates none of its own.
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnNext = btnNext;
    this.changeDeliveryAddress = changeDeliveryAddress;
    this.chkboxExceptOneTimeTools = chkboxExceptOneTimeTools;
    this.chkboxWithTumbler = chkboxWithTumbler;
    this.divider = divider;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryPhone = etDeliveryPhone;
    this.etOtherReceiverName = etOtherReceiverName;
    this.etOtherReceiverPhone = etOtherReceiverPhone;
    this.etReqDelivery = etReqDelivery;
    this.etReqForOwner = etReqForOwner;
    this.etReqOrder = etReqOrder;
    this.etReqRider = etReqRider;
    this.ivQuantityMinus = ivQuantityMinus;
    this.ivQuantityPlus = ivQuantityPlus;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutProductReceiver = layoutProductReceiver;
    this.layoutQuantity = layoutQuantity;
    this.layoutReceiveOther = layoutReceiveOther;
    this.layoutReqToDelivery = layoutReqToDelivery;
    this.layoutReqToOwner = layoutReqToOwner;
    this.layoutReqToRider = layoutReqToRider;
    this.layoutTopTotalPrice = layoutTopTotalPrice;
    this.layoutUsingPeople = layoutUsingPeople;
    this.layoutVisitTime = layoutVisitTime;
    this.notiAppliedCoupon = notiAppliedCoupon;
    this.rbDelivery = rbDelivery;
    this.rbHallEat = rbHallEat;
    this.rbPayCard = rbPayCard;
    this.rbPayCoin = rbPayCoin;
    this.rbPayPhone = rbPayPhone;
    this.rbReceiveOther = rbReceiveOther;
    this.rbReceiveSelf = rbReceiveSelf;
    this.rbVisitPack = rbVisitPack;
    this.rgMethod = rgMethod;
    this.rgPayMethod = rgPayMethod;
    this.rgReceiver = rgReceiver;
    this.topTotalPrice = topTotalPrice;
    this.tvAddr = tvAddr;
    this.tvAddrAlias = tvAddrAlias;
    this.tvAddrReceiverName = tvAddrReceiverName;
    this.tvAppliedDeliverySafeNumber = tvAppliedDeliverySafeNumber;
    this.tvAppliedSafeNumber = tvAppliedSafeNumber;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvInfoSafeNumber = tvInfoSafeNumber;
    this.tvQuantity = tvQuantity;
    this.tvSelectOtherAddr = tvSelectOtherAddr;
    this.tvSelectReqDelivery = tvSelectReqDelivery;
    this.tvSelectReqRider = tvSelectReqRider;
    this.tvTimeReq = tvTimeReq;
    this.tvUnableDeliveryAddress = tvUnableDeliveryAddress;
    this.tvVisitTime = tvVisitTime;
  }

  /**
   * Returns the same object that was passed to bind, which is the view to return from a fragment's
   * onCreateView or to add to a container.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it inflates with a null parent and no attaching.
   * Without a parent the inflater does not turn the root's layout_width and layout_height
   * attributes into LayoutParams, so whoever adds the root later has to supply them.
   */
  @NonNull
  public static V2FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return V2FragmentOrderBinding.inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the view it returns is the layout's own root
   * rather than the parent; attaching is then done by hand. If attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static V2FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even when it is not attached, so the inflater can create
    // LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.v2_fragment_order, parent, false);
    if (attachToParent) {
      // Runs before bind, but bind searches below the root it is given, so attaching first does
      // not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already-inflated tree, for example one inflated elsewhere or restored by a fragment,
   * and checks that every required ID exists below it. It either returns a complete binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static V2FragmentOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds the ID that failed, and
    // the code after the block can name the missing view.
    int id;
    // A labeled block serves as a single exit for every failure: each break jumps past the return
    // to the error code at the end of the method. A successful run leaves the block only through
    // the return statement.
    missingId: {
      id = R.id.btnAddMore;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null if rootView is not a ViewGroup. Assigning the
      // generic result to a TextView variable adds a cast, so a view of an unrelated class with
      // this ID ends in a ClassCastException, not in the missing-ID path.
      TextView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        // Stops at the first missing view, so only one missing ID is ever reported even if several
        // are absent.
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddress;
      TextView changeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.chkboxExceptOneTimeTools;
      CheckBox chkboxExceptOneTimeTools = ViewBindings.findChildViewById(rootView, id);
      if (chkboxExceptOneTimeTools == null) {
        break missingId;
      }

      id = R.id.chkboxWithTumbler;
      CheckBox chkboxWithTumbler = ViewBindings.findChildViewById(rootView, id);
      if (chkboxWithTumbler == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigned to a plain View, so this lookup can only fail by being absent, never on the
      // view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDeliveryAddress;
      EditText etDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.etDeliveryPhone;
      EditText etDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.etOtherReceiverName;
      EditText etOtherReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReceiverName == null) {
        break missingId;
      }

      id = R.id.etOtherReceiverPhone;
      EditText etOtherReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReceiverPhone == null) {
        break missingId;
      }

      id = R.id.etReqDelivery;
      EditText etReqDelivery = ViewBindings.findChildViewById(rootView, id);
      if (etReqDelivery == null) {
        break missingId;
      }

      id = R.id.etReqForOwner;
      EditText etReqForOwner = ViewBindings.findChildViewById(rootView, id);
      if (etReqForOwner == null) {
        break missingId;
      }

      id = R.id.etReqOrder;
      EditText etReqOrder = ViewBindings.findChildViewById(rootView, id);
      if (etReqOrder == null) {
        break missingId;
      }

      id = R.id.etReqRider;
      EditText etReqRider = ViewBindings.findChildViewById(rootView, id);
      if (etReqRider == null) {
        break missingId;
      }

      id = R.id.ivQuantityMinus;
      ImageView ivQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityMinus == null) {
        break missingId;
      }

      id = R.id.ivQuantityPlus;
      ImageView ivQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityPlus == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      // Lookups run in the same order as the fields are declared, so a missing view near the end
      // is reported only after every earlier lookup has already succeeded.
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutCommon;
      LinearLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryAddress;
      LinearLayout layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfo;
      LinearLayout layoutDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.layoutProductReceiver;
      LinearLayout layoutProductReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductReceiver == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layoutReceiveOther;
      LinearLayout layoutReceiveOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveOther == null) {
        break missingId;
      }

      id = R.id.layoutReqToDelivery;
      LinearLayout layoutReqToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutReqToDelivery == null) {
        break missingId;
      }

      id = R.id.layoutReqToOwner;
      LinearLayout layoutReqToOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutReqToOwner == null) {
        break missingId;
      }

      id = R.id.layoutReqToRider;
      LinearLayout layoutReqToRider = ViewBindings.findChildViewById(rootView, id);
      if (layoutReqToRider == null) {
        break missingId;
      }

      id = R.id.layoutTopTotalPrice;
      // Assigned to ConstraintLayout, so a view with this ID that has any other class fails with a
      // cast error even though the ID is present.
      ConstraintLayout layoutTopTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTotalPrice == null) {
        break missingId;
      }

      id = R.id.layoutUsingPeople;
      LinearLayout layoutUsingPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsingPeople == null) {
        break missingId;
      }

      id = R.id.layoutVisitTime;
      LinearLayout layoutVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitTime == null) {
        break missingId;
      }

      id = R.id.notiAppliedCoupon;
      TextView notiAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (notiAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.rbDelivery;
      // The radio buttons are looked up by ID from the root and not through their groups, so a
      // button is found wherever it sits in the tree.
      RadioButton rbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbHallEat;
      RadioButton rbHallEat = ViewBindings.findChildViewById(rootView, id);
      if (rbHallEat == null) {
        break missingId;
      }

      id = R.id.rbPayCard;
      RadioButton rbPayCard = ViewBindings.findChildViewById(rootView, id);
      if (rbPayCard == null) {
        break missingId;
      }

      id = R.id.rbPayCoin;
      RadioButton rbPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbPayCoin == null) {
        break missingId;
      }

      id = R.id.rbPayPhone;
      RadioButton rbPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPayPhone == null) {
        break missingId;
      }

      id = R.id.rbReceiveOther;
      RadioButton rbReceiveOther = ViewBindings.findChildViewById(rootView, id);
      if (rbReceiveOther == null) {
        break missingId;
      }

      id = R.id.rbReceiveSelf;
      RadioButton rbReceiveSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbReceiveSelf == null) {
        break missingId;
      }

      id = R.id.rbVisitPack;
      RadioButton rbVisitPack = ViewBindings.findChildViewById(rootView, id);
      if (rbVisitPack == null) {
        break missingId;
      }

      id = R.id.rgMethod;
      // A group is found the same way as any other view; bind does not check that the buttons
      // above are its children.
      RadioGroup rgMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgMethod == null) {
        break missingId;
      }

      id = R.id.rgPayMethod;
      RadioGroup rgPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPayMethod == null) {
        break missingId;
      }

      id = R.id.rgReceiver;
      RadioGroup rgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (rgReceiver == null) {
        break missingId;
      }

      id = R.id.topTotalPrice;
      TextView topTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (topTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvAddrAlias;
      TextView tvAddrAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAlias == null) {
        break missingId;
      }

      id = R.id.tvAddrReceiverName;
      TextView tvAddrReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrReceiverName == null) {
        break missingId;
      }

      id = R.id.tvAppliedDeliverySafeNumber;
      TextView tvAppliedDeliverySafeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedDeliverySafeNumber == null) {
        break missingId;
      }

      id = R.id.tvAppliedSafeNumber;
      TextView tvAppliedSafeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedSafeNumber == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvInfoSafeNumber;
      TextView tvInfoSafeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSafeNumber == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      // Worked example: if the layout lacks tvQuantity, every lookup through tvInfoSafeNumber
      // succeeds, id is set to R.id.tvQuantity, this lookup returns null, the break leaves the
      // block, and the exception message ends with the resource name of tvQuantity.
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSelectOtherAddr;
      TextView tvSelectOtherAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOtherAddr == null) {
        break missingId;
      }

      id = R.id.tvSelectReqDelivery;
      TextView tvSelectReqDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReqDelivery == null) {
        break missingId;
      }

      id = R.id.tvSelectReqRider;
      TextView tvSelectReqRider = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReqRider == null) {
        break missingId;
      }

      id = R.id.tvTimeReq;
      TextView tvTimeReq = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReq == null) {
        break missingId;
      }

      id = R.id.tvUnableDeliveryAddress;
      TextView tvUnableDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      // This is the last required view; once it is found, the only check left is the cast of the
      // root below.
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // The root is cast only after all the child lookups have passed, so a layout whose root is
      // not a ConstraintLayout fails here with a ClassCastException rather than with the
      // missing-ID message.
      return new V2FragmentOrderBinding((ConstraintLayout) rootView, btnAddMore, btnNext,
          changeDeliveryAddress, chkboxExceptOneTimeTools, chkboxWithTumbler, divider,
          etDeliveryAddress, etDeliveryPhone, etOtherReceiverName, etOtherReceiverPhone,
          etReqDelivery, etReqForOwner, etReqOrder, etReqRider, ivQuantityMinus, ivQuantityPlus,
          layoutAddress, layoutCommon, layoutDeliveryAddress, layoutDeliveryInfo,
          layoutProductReceiver, layoutQuantity, layoutReceiveOther, layoutReqToDelivery,
          layoutReqToOwner, layoutReqToRider, layoutTopTotalPrice, layoutUsingPeople,
          layoutVisitTime, notiAppliedCoupon, rbDelivery, rbHallEat, rbPayCard, rbPayCoin,
          rbPayPhone, rbReceiveOther, rbReceiveSelf, rbVisitPack, rgMethod, rgPayMethod, rgReceiver,
          topTotalPrice, tvAddr, tvAddrAlias, tvAddrReceiverName, tvAppliedDeliverySafeNumber,
          tvAppliedSafeNumber, tvDeliveryAddress, tvInfoSafeNumber, tvQuantity, tvSelectOtherAddr,
          tvSelectReqDelivery, tvSelectReqRider, tvTimeReq, tvUnableDeliveryAddress, tvVisitTime);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. getResourceName
    // turns that number back into the readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers can rely on the @NonNull result and on every
    // field being filled. A layout variant without one of these IDs fails at bind time, not later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
