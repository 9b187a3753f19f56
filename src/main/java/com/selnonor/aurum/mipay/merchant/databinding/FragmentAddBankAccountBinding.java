/*
 * Wraps the inflated add-bank-account layout, a ConstraintLayout root, and holds typed references
 * to twelve required child views: four text fields with their four input layouts, an app bar, a
 * toolbar, a progress bar and a save button. Either inflate builds the view tree and hands its
 * root to bind, or a caller that already has the tree calls bind directly. bind looks up each view
 * by id, stops at the first absent one and throws with its name; only when all are found does it
 * build the binding. Every field is final, so a binding reflects the views found when bind ran.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds fragment_add_bank_account (AddBankAccountFragment).
 */
public final class FragmentAddBankAccountBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned through getRoot; it is typed ConstraintLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null and assigned once in the constructor from the matching
   * lookup in bind, so callers can read them without null checks.
   */
  @NonNull
  public final TextInputEditText addbankAccountnumber;

  @NonNull
  public final TextInputLayout addbankAccountnumberLayout;

  @NonNull
  public final AppBarLayout addbankAppbarlayout;

  @NonNull
  public final TextInputEditText addbankBankname;

  @NonNull
  public final TextInputLayout addbankBanknameLayout;

  @NonNull
  public final TextInputEditText addbankName;

  @NonNull
  public final TextInputLayout addbankNameLayout;

  @NonNull
  public final TextInputEditText addbankPin;

  @NonNull
  public final TextInputLayout addbankPinLayout;

  @NonNull
  public final ProgressBar addbankProgressbar;

  @NonNull
  public final MaterialButton addbankSave;

  @NonNull
  public final Toolbar addbankToolbar;

  /**
   * Private, so instances come only from bind, which passes only views it found; the constructor
   * just stores them.
   */
  private FragmentAddBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addbankAccountnumber,
      @NonNull TextInputLayout addbankAccountnumberLayout,
      @NonNull AppBarLayout addbankAppbarlayout, @NonNull TextInputEditText addbankBankname,
      @NonNull TextInputLayout addbankBanknameLayout, @NonNull TextInputEditText addbankName,
      @NonNull TextInputLayout addbankNameLayout, @NonNull TextInputEditText addbankPin,
      @NonNull TextInputLayout addbankPinLayout, @NonNull ProgressBar addbankProgressbar,
      @NonNull MaterialButton addbankSave, @NonNull Toolbar addbankToolbar) {
    this.rootView = rootView;
    this.addbankAccountnumber = addbankAccountnumber;
    this.addbankAccountnumberLayout = addbankAccountnumberLayout;
    this.addbankAppbarlayout = addbankAppbarlayout;
    this.addbankBankname = addbankBankname;
    this.addbankBanknameLayout = addbankBanknameLayout;
    this.addbankName = addbankName;
    this.addbankNameLayout = addbankNameLayout;
    this.addbankPin = addbankPin;
    this.addbankPinLayout = addbankPinLayout;
    this.addbankProgressbar = addbankProgressbar;
    this.addbankSave = addbankSave;
    this.addbankToolbar = addbankToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs for its cast; parent is still passed so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks a required id, even after root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankAccountBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    // Checks run in field order, so when several views are missing, such as both addbank_pin and
    // addbank_save, the error names addbank_pin because it is looked up first.
    missingId: {
      id = R.id.addbank_accountnumber;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id.
      TextInputEditText addbankAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (addbankAccountnumber == null) {
        break missingId;
      }

      id = R.id.addbank_accountnumber_layout;
      TextInputLayout addbankAccountnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addbankAccountnumberLayout == null) {
        break missingId;
      }

      id = R.id.addbank_appbarlayout;
      AppBarLayout addbankAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (addbankAppbarlayout == null) {
        break missingId;
      }

      id = R.id.addbank_bankname;
      TextInputEditText addbankBankname = ViewBindings.findChildViewById(rootView, id);
      if (addbankBankname == null) {
        break missingId;
      }

      id = R.id.addbank_bankname_layout;
      TextInputLayout addbankBanknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addbankBanknameLayout == null) {
        break missingId;
      }

      id = R.id.addbank_name;
      TextInputEditText addbankName = ViewBindings.findChildViewById(rootView, id);
      if (addbankName == null) {
        break missingId;
      }

      id = R.id.addbank_name_layout;
      TextInputLayout addbankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addbankNameLayout == null) {
        break missingId;
      }

      id = R.id.addbank_pin;
      TextInputEditText addbankPin = ViewBindings.findChildViewById(rootView, id);
      if (addbankPin == null) {
        break missingId;
      }

      id = R.id.addbank_pin_layout;
      TextInputLayout addbankPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (addbankPinLayout == null) {
        break missingId;
      }

      id = R.id.addbank_progressbar;
      ProgressBar addbankProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (addbankProgressbar == null) {
        break missingId;
      }

      id = R.id.addbank_save;
      MaterialButton addbankSave = ViewBindings.findChildViewById(rootView, id);
      if (addbankSave == null) {
        break missingId;
      }

      id = R.id.addbank_toolbar;
      Toolbar addbankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addbankToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentAddBankAccountBinding((ConstraintLayout) rootView, addbankAccountnumber,
          addbankAccountnumberLayout, addbankAppbarlayout, addbankBankname, addbankBanknameLayout,
          addbankName, addbankNameLayout, addbankPin, addbankPinLayout, addbankProgressbar,
          addbankSave, addbankToolbar);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true on every normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
