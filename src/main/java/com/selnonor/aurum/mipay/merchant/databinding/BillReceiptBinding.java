/*
 * Binds the bill_receipt layout, a ConstraintLayout root with fifteen required children, to typed
 * fields. Either inflate overload builds the tree and passes its root to bind, which looks each
 * child up in a fixed order and, only when every one is found, hands them to the private
 * constructor. Container views such as the three LinearLayouts and the NestedScrollView are
 * required just like the text fields, so removing any of them from the layout makes bind throw.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class BillReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentwalletTxt;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView billnoTxt;

  /**
   * One of two Buttons in the binding, the other being shareBtn; both are exposed as Button, not
   * as a plain View.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final TextView custmobileTxt;

  @NonNull
  public final TextView custnameTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView idTxt;

  /**
   * linearLayout1, linearLayout12 and linearLayout14 are bound as LinearLayout, so a view of
   * another class under one of those ids causes a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView narrationTxt;

  @NonNull
  public final NestedScrollView nestedScrollView6;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final Button shareBtn;

  /**
   * Takes views already found by bind; the constructor is private, so bind is the only way to
   * obtain an instance.
   */
  private BillReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agentwalletTxt,
      @NonNull TextView amountTxt, @NonNull TextView billnoTxt, @NonNull Button close,
      @NonNull TextView custmobileTxt, @NonNull TextView custnameTxt, @NonNull TextView dateTxt,
      @NonNull TextView idTxt, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout14,
      @NonNull TextView narrationTxt, @NonNull NestedScrollView nestedScrollView6,
      @NonNull TextView serviceName, @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.agentwalletTxt = agentwalletTxt;
    this.amountTxt = amountTxt;
    this.billnoTxt = billnoTxt;
    this.close = close;
    this.custmobileTxt = custmobileTxt;
    this.custnameTxt = custnameTxt;
    this.dateTxt = dateTxt;
    this.idTxt = idTxt;
    this.linearLayout1 = linearLayout1;
    this.linearLayout12 = linearLayout12;
    this.linearLayout14 = linearLayout14;
    this.narrationTxt = narrationTxt;
    this.nestedScrollView6 = nestedScrollView6;
    this.serviceName = serviceName;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the receipt view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root rather than parent, which bind needs for
    // its cast; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillReceiptBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that was not found.
    missingId: {
      id = R.id.agentwallet_txt;
      TextView agentwalletTxt = ViewBindings.findChildViewById(rootView, id);
      if (agentwalletTxt == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.billno_txt;
      TextView billnoTxt = ViewBindings.findChildViewById(rootView, id);
      if (billnoTxt == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.custmobile_txt;
      TextView custmobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (custmobileTxt == null) {
        break missingId;
      }

      id = R.id.custname_txt;
      TextView custnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (custnameTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      // From here the lookups are for containers; with linearLayout1 present but linearLayout12
      // missing, id ends as R.id.linearLayout12 and the message names linearLayout12.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.narration_txt;
      TextView narrationTxt = ViewBindings.findChildViewById(rootView, id);
      if (narrationTxt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView6;
      NestedScrollView nestedScrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView6 == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fifteen children were found.
      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bill_receipt's top view is not a
      // ConstraintLayout.
      return new BillReceiptBinding((ConstraintLayout) rootView, agentwalletTxt, amountTxt, billnoTxt,
          close, custmobileTxt, custnameTxt, dateTxt, idTxt, linearLayout1, linearLayout12,
          linearLayout14, narrationTxt, nestedScrollView6, serviceName, shareBtn);
    }
    // getResourceName turns the saved id into a package:type/entry name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
