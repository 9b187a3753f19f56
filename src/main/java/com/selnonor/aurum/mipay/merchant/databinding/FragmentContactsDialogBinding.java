/*
 * Binds the contacts dialog layout: a search field with its text-input layout, a contact ListView,
 * a RecyclerView and a progress bar, with no app bar or toolbar. inflate creates the views from
 * R.layout.fragment_contacts_dialog and passes the root to bind. bind looks up all five children
 * in order and throws a NullPointerException naming the first one missing, so a returned binding
 * has every view. getRoot gives back the root as a ConstraintLayout.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentContactsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView mobileMoneyTransferContactlist;

  @NonNull
  public final ProgressBar mobileMoneyTransferProgressbar;

  @NonNull
  public final TextInputEditText mobileMoneyTransferSearchname;

  @NonNull
  public final TextInputLayout mobileMoneyTransferSearchnamelayout;

  @NonNull
  public final RecyclerView mobileMoneyTransferValidPhoneRecyclerview;

  /**
   * Private constructor, reached only from bind once every lookup has succeeded; it performs no
   * validation of its own.
   */
  private FragmentContactsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView mobileMoneyTransferContactlist,
      @NonNull ProgressBar mobileMoneyTransferProgressbar,
      @NonNull TextInputEditText mobileMoneyTransferSearchname,
      @NonNull TextInputLayout mobileMoneyTransferSearchnamelayout,
      @NonNull RecyclerView mobileMoneyTransferValidPhoneRecyclerview) {
    this.rootView = rootView;
    this.mobileMoneyTransferContactlist = mobileMoneyTransferContactlist;
    this.mobileMoneyTransferProgressbar = mobileMoneyTransferProgressbar;
    this.mobileMoneyTransferSearchname = mobileMoneyTransferSearchname;
    this.mobileMoneyTransferSearchnamelayout = mobileMoneyTransferSearchnamelayout;
    this.mobileMoneyTransferValidPhoneRecyclerview = mobileMoneyTransferValidPhoneRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent layout params; callers who need either
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params without
    // adding it; addView below does the attaching, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup, id still names the missing view when control reaches the code after this
    // block.
    missingId: {
      // The lookups run in this order, so a missing contact list is reported before any other
      // absent view.
      id = R.id.mobileMoneyTransfer_contactlist;
      ListView mobileMoneyTransferContactlist = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyTransferContactlist == null) {
        break missingId;
      }

      id = R.id.mobileMoneyTransfer_progressbar;
      ProgressBar mobileMoneyTransferProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyTransferProgressbar == null) {
        break missingId;
      }

      id = R.id.mobileMoneyTransfer_searchname;
      TextInputEditText mobileMoneyTransferSearchname = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyTransferSearchname == null) {
        break missingId;
      }

      id = R.id.mobileMoneyTransfer_searchnamelayout;
      TextInputLayout mobileMoneyTransferSearchnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyTransferSearchnamelayout == null) {
        break missingId;
      }

      id = R.id.mobileMoneyTransfer_validPhone_recyclerview;
      RecyclerView mobileMoneyTransferValidPhoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyTransferValidPhoneRecyclerview == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentContactsDialogBinding((ConstraintLayout) rootView,
          mobileMoneyTransferContactlist, mobileMoneyTransferProgressbar,
          mobileMoneyTransferSearchname, mobileMoneyTransferSearchnamelayout,
          mobileMoneyTransferValidPhoneRecyclerview);
    }
    // Converts the id into its package:type/entry form, for example
    // com.selnonor.aurum.mipay.merchant:id/mobileMoneyTransfer_searchname, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
