/*
 * Binds the contact money-transfer screen's layout: an app bar with toolbar, a search field inside
 * its text-input layout, a contact ListView, a RecyclerView and a progress bar. Callers obtain it
 * through inflate, which inflates R.layout.fragment_contact_money_transfer and defers to bind, or
 * through bind on an existing root. bind resolves all seven children in a fixed order and either
 * returns a binding with every view present or throws a NullPointerException carrying the resource
 * name of the first missing id. getRoot returns the root already typed as ConstraintLayout.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * All view fields are public and final, so callers read them directly; the only way in is through
 * bind, since the constructor is private.
 */
public final class FragmentContactMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout contactTransferFragmentAppbarLayout;

  @NonNull
  public final ListView contactTransferFragmentContactlist;

  @NonNull
  public final ProgressBar contactTransferFragmentProgressbar;

  /**
   * The editable search input; its enclosing TextInputLayout is bound separately, so hints and
   * errors go on that field while the text is read here.
   */
  @NonNull
  public final TextInputEditText contactTransferFragmentSearchname;

  @NonNull
  public final TextInputLayout contactTransferFragmentSearchnamelayout;

  @NonNull
  public final Toolbar contactTransferFragmentToolbar;

  @NonNull
  public final RecyclerView contactTransferFragmentValidPhoneRecyclerview;

  /**
   * Stores the seven found views and the root without any checks, relying on bind to have rejected
   * nulls first.
   */
  private FragmentContactMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout contactTransferFragmentAppbarLayout,
      @NonNull ListView contactTransferFragmentContactlist,
      @NonNull ProgressBar contactTransferFragmentProgressbar,
      @NonNull TextInputEditText contactTransferFragmentSearchname,
      @NonNull TextInputLayout contactTransferFragmentSearchnamelayout,
      @NonNull Toolbar contactTransferFragmentToolbar,
      @NonNull RecyclerView contactTransferFragmentValidPhoneRecyclerview) {
    this.rootView = rootView;
    this.contactTransferFragmentAppbarLayout = contactTransferFragmentAppbarLayout;
    this.contactTransferFragmentContactlist = contactTransferFragmentContactlist;
    this.contactTransferFragmentProgressbar = contactTransferFragmentProgressbar;
    this.contactTransferFragmentSearchname = contactTransferFragmentSearchname;
    this.contactTransferFragmentSearchnamelayout = contactTransferFragmentSearchnamelayout;
    this.contactTransferFragmentToolbar = contactTransferFragmentToolbar;
    this.contactTransferFragmentValidPhoneRecyclerview = contactTransferFragmentValidPhoneRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root gets no parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so that inflate returns the layout's own root rather
    // than parent; the manual addView below attaches it when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.fragment_contact_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactMoneyTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw; falling off its end is
    // impossible because the block ends in a return.
    missingId: {
      // If several views are missing, the one reported is the first absent in this sequence,
      // starting with the app bar layout.
      id = R.id.contact_transfer_fragment_appbarLayout;
      AppBarLayout contactTransferFragmentAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentAppbarLayout == null) {
        break missingId;
      }

      id = R.id.contact_transfer_fragment_contactlist;
      ListView contactTransferFragmentContactlist = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentContactlist == null) {
        break missingId;
      }

      id = R.id.contact_transfer_fragment_progressbar;
      ProgressBar contactTransferFragmentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentProgressbar == null) {
        break missingId;
      }

      id = R.id.contact_transfer_fragment_searchname;
      TextInputEditText contactTransferFragmentSearchname = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentSearchname == null) {
        break missingId;
      }

      id = R.id.contact_transfer_fragment_searchnamelayout;
      TextInputLayout contactTransferFragmentSearchnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentSearchnamelayout == null) {
        break missingId;
      }

      id = R.id.contact_transfer_fragment_toolbar;
      Toolbar contactTransferFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.contact_transfer_fragment_validPhone_recyclerview;
      RecyclerView contactTransferFragmentValidPhoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactTransferFragmentValidPhoneRecyclerview == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties bind to this layout's root type; passing another root
      // type fails here with ClassCastException after all lookups pass.
      return new FragmentContactMoneyTransferBinding((ConstraintLayout) rootView,
          contactTransferFragmentAppbarLayout, contactTransferFragmentContactlist,
          contactTransferFragmentProgressbar, contactTransferFragmentSearchname,
          contactTransferFragmentSearchnamelayout, contactTransferFragmentToolbar,
          contactTransferFragmentValidPhoneRecyclerview);
    }
    // Builds the message from the resource name, not the raw integer, for example
    // com.selnonor.aurum.mipay.merchant:id/contact_transfer_fragment_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
