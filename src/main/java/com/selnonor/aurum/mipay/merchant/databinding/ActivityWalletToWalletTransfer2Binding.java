/*
 * Wraps the view tree of layout activity_wallet_to_wallet_transfer2 in an object whose final
 * fields point at sixteen of its child widgets, plus the NestedScrollView root. Both inflate
 * overloads build that tree from the layout resource and pass it to bind. bind can also be called
 * on its own, with a tree that was inflated elsewhere. bind fetches every widget by id in a fixed
 * order and creates the object only when all sixteen are found; otherwise it throws, naming the
 * first id it could not find. An instance holds no other state, and none of its references change
 * after construction.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Implements ViewBinding, whose one required member is getRoot. Every widget reference is public
 * final and is set once in the private constructor, so an instance can only come from bind or from
 * an inflate overload.
 */
public final class ActivityWalletToWalletTransfer2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind never calls the
   * constructor if any lookup returned null.
   */
  @NonNull
  public final TextInputEditText wallettowalletAmount;

  @NonNull
  public final TextInputLayout wallettowalletAmountLayout;

  @NonNull
  public final TextInputEditText wallettowalletInfo;

  @NonNull
  public final TextInputLayout wallettowalletInfoLayout;

  @NonNull
  public final ProgressBar wallettowalletProgressbar;

  @NonNull
  public final Button wallettowalletRequestTransferButton;

  @NonNull
  public final Spinner wallettowalletSpinner;

  @NonNull
  public final TextView wallettowalletTotalamount;

  @NonNull
  public final Button wallettowalletTransferButton;

  @NonNull
  public final AppBarLayout wallettowalletTransferappBar;

  @NonNull
  public final TextView wallettowalletTransfercustomer;

  @NonNull
  public final TextView wallettowalletTransfercustomerwallet;

  @NonNull
  public final ImageView wallettowalletTransferlogo;

  @NonNull
  public final TextInputEditText wallettowalletTransferpin;

  @NonNull
  public final TextInputLayout wallettowalletTransferpinLayout;

  @NonNull
  public final Toolbar wallettowalletTransfertoolbar;

  /**
   * Kept private so that every instance passes through bind's null checks. It only stores the
   * references it receives, one per field.
   */
  private ActivityWalletToWalletTransfer2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText wallettowalletAmount,
      @NonNull TextInputLayout wallettowalletAmountLayout,
      @NonNull TextInputEditText wallettowalletInfo,
      @NonNull TextInputLayout wallettowalletInfoLayout,
      @NonNull ProgressBar wallettowalletProgressbar, @NonNull Button wallettowalletRequestTransferButton,
      @NonNull Spinner wallettowalletSpinner, @NonNull TextView wallettowalletTotalamount,
      @NonNull Button wallettowalletTransferButton, @NonNull AppBarLayout wallettowalletTransferappBar,
      @NonNull TextView wallettowalletTransfercustomer,
      @NonNull TextView wallettowalletTransfercustomerwallet, @NonNull ImageView wallettowalletTransferlogo,
      @NonNull TextInputEditText wallettowalletTransferpin,
      @NonNull TextInputLayout wallettowalletTransferpinLayout,
      @NonNull Toolbar wallettowalletTransfertoolbar) {
    this.rootView = rootView;
    this.wallettowalletAmount = wallettowalletAmount;
    this.wallettowalletAmountLayout = wallettowalletAmountLayout;
    this.wallettowalletInfo = wallettowalletInfo;
    this.wallettowalletInfoLayout = wallettowalletInfoLayout;
    this.wallettowalletProgressbar = wallettowalletProgressbar;
    this.wallettowalletRequestTransferButton = wallettowalletRequestTransferButton;
    this.wallettowalletSpinner = wallettowalletSpinner;
    this.wallettowalletTotalamount = wallettowalletTotalamount;
    this.wallettowalletTransferButton = wallettowalletTransferButton;
    this.wallettowalletTransferappBar = wallettowalletTransferappBar;
    this.wallettowalletTransfercustomer = wallettowalletTransfercustomer;
    this.wallettowalletTransfercustomerwallet = wallettowalletTransfercustomerwallet;
    this.wallettowalletTransferlogo = wallettowalletTransferlogo;
    this.wallettowalletTransferpin = wallettowalletTransferpin;
    this.wallettowalletTransferpinLayout = wallettowalletTransferpinLayout;
    this.wallettowalletTransfertoolbar = wallettowalletTransfertoolbar;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower NestedScrollView return type. The result is the
   * same object that was handed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The inflater
   * therefore has no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityWalletToWalletTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater while forcing its attach flag to false lets the root's layout
   * params be built for that parent. Attaching then happens separately through addView, so bind
   * always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityWalletToWalletTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_to_wallet_transfer2, parent, false);
    // attachToParent set to true requires a non-null parent, because parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. A view whose id is present but whose class differs
   * from the field type fails with ClassCastException at its assignment, because findChildViewById
   * is generic and the cast happens at the call site.
   */
  @NonNull
  public static ActivityWalletToWalletTransfer2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this block with id still holding the view just looked for. That skips the
    // constructor and falls through to the error path below. If all sixteen lookups succeed, the
    // method returns from inside the block instead.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both the
      // spinner and the toolbar were absent, only the spinner's id would be reported, after seven
      // successful lookups.
      id = R.id.wallettowallet_amount;
      TextInputEditText wallettowalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletAmount == null) {
        break missingId;
      }

      id = R.id.wallettowallet_amount_layout;
      TextInputLayout wallettowalletAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletAmountLayout == null) {
        break missingId;
      }

      id = R.id.wallettowallet_info;
      TextInputEditText wallettowalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletInfo == null) {
        break missingId;
      }

      id = R.id.wallettowallet_info_layout;
      TextInputLayout wallettowalletInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletInfoLayout == null) {
        break missingId;
      }

      id = R.id.wallettowallet_progressbar;
      ProgressBar wallettowalletProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletProgressbar == null) {
        break missingId;
      }

      id = R.id.wallettowallet_request_transferButton;
      Button wallettowalletRequestTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletRequestTransferButton == null) {
        break missingId;
      }

      id = R.id.wallettowallet_spinner;
      Spinner wallettowalletSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletSpinner == null) {
        break missingId;
      }

      id = R.id.wallettowallet_totalamount;
      TextView wallettowalletTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTotalamount == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferButton;
      Button wallettowalletTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferButton == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferappBar;
      AppBarLayout wallettowalletTransferappBar = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferappBar == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transfercustomer;
      TextView wallettowalletTransfercustomer = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransfercustomer == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transfercustomerwallet;
      TextView wallettowalletTransfercustomerwallet = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransfercustomerwallet == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferlogo;
      ImageView wallettowalletTransferlogo = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferlogo == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferpin;
      TextInputEditText wallettowalletTransferpin = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferpin == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferpin_layout;
      TextInputLayout wallettowalletTransferpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferpinLayout == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transfertoolbar;
      Toolbar wallettowalletTransfertoolbar = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransfertoolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null. The cast to NestedScrollView comes
      // last, so a tree whose root has another type fails here with ClassCastException even after
      // every child lookup succeeded.
      return new ActivityWalletToWalletTransfer2Binding((NestedScrollView) rootView,
          wallettowalletAmount, wallettowalletAmountLayout, wallettowalletInfo,
          wallettowalletInfoLayout, wallettowalletProgressbar, wallettowalletRequestTransferButton,
          wallettowalletSpinner, wallettowalletTotalamount, wallettowalletTransferButton,
          wallettowalletTransferappBar, wallettowalletTransfercustomer,
          wallettowalletTransfercustomerwallet, wallettowalletTransferlogo,
          wallettowalletTransferpin, wallettowalletTransferpinLayout, wallettowalletTransfertoolbar);
    }
    // Turns the int id into its resource name, in the package:type/entry form used by
    // Resources.getResourceName. If the amount field is missing, for example, the message ends
    // with entry wallettowallet_amount. This local can share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception, so the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
