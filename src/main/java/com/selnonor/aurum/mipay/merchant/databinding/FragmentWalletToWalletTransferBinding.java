/*
 * Holds typed references to the views of the fragment_wallet_to_wallet_transfer layout, whose root
 * is a NestedScrollView. Callers can inflate the layout with either inflate overload, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up all nineteen
 * child views by resource id in a fixed order and builds the binding only when every one is found.
 * The first absent view stops the lookups with an exception naming its id. A built instance never
 * changes, because every field is final and is set once by the private constructor.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentWalletToWalletTransferBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, which returns
   * it typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each child view field below is guaranteed non-null, because bind refuses to construct an
   * instance while any lookup returns null.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ShapeableImageView profileImageView;

  /**
   * The edit text and its enclosing TextInputLayout are separate fields, and the info and pin
   * pairs follow the same pattern. Text is read from the edit text, while TextInputLayout calls
   * such as setError must go to the layout field.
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

  /**
   * Two separate buttons are bound, request-transfer here and transfer below. Nothing in this
   * class attaches listeners to them, so their click behaviour comes entirely from the caller.
   */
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the field declaration order one to one.
   */
  private FragmentWalletToWalletTransferBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView3, @NonNull LinearLayout linearLayout3,
      @NonNull ShapeableImageView profileImageView,
      @NonNull TextInputEditText wallettowalletAmount,
      @NonNull TextInputLayout wallettowalletAmountLayout,
      @NonNull TextInputEditText wallettowalletInfo,
      @NonNull TextInputLayout wallettowalletInfoLayout,
      @NonNull ProgressBar wallettowalletProgressbar,
      @NonNull Button wallettowalletRequestTransferButton,
      @NonNull Spinner wallettowalletSpinner, @NonNull TextView wallettowalletTotalamount,
      @NonNull Button wallettowalletTransferButton,
      @NonNull AppBarLayout wallettowalletTransferappBar,
      @NonNull TextView wallettowalletTransfercustomer,
      @NonNull TextView wallettowalletTransfercustomerwallet,
      @NonNull ImageView wallettowalletTransferlogo,
      @NonNull TextInputEditText wallettowalletTransferpin,
      @NonNull TextInputLayout wallettowalletTransferpinLayout,
      @NonNull Toolbar wallettowalletTransfertoolbar) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.linearLayout3 = linearLayout3;
    this.profileImageView = profileImageView;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletToWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletToWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout_
    // attributes. attachToRoot is false so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_wallet_to_wallet_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletToWalletTransferBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // of the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the exception after it, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.cardView3;
      // findChildViewById returns null when no view under rootView carries the id. The lookups run
      // in a fixed order, so when several views are absent only the first one is reported;
      // cardView3 wins if it is among them.
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.profile_imageView;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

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

      // Reached only after all nineteen lookups have succeeded.
      return new FragmentWalletToWalletTransferBinding((NestedScrollView) rootView, cardView3,
          linearLayout3, profileImageView, wallettowalletAmount, wallettowalletAmountLayout,
          wallettowalletInfo, wallettowalletInfoLayout, wallettowalletProgressbar,
          wallettowalletRequestTransferButton, wallettowalletSpinner, wallettowalletTotalamount,
          wallettowalletTransferButton, wallettowalletTransferappBar, wallettowalletTransfercustomer,
          wallettowalletTransfercustomerwallet, wallettowalletTransferlogo, wallettowalletTransferpin,
          wallettowalletTransferpinLayout, wallettowalletTransfertoolbar);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, so the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers of bind and of both
    // inflate methods see it without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
