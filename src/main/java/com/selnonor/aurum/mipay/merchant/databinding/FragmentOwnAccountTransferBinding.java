/*
 * Binds layout fragment_own_account_transfer, which is rooted in a CoordinatorLayout. inflate()
 * builds the tree, and bind() looks up fourteen views by id and then one included sheet, leaving
 * at the first one that is missing. The sheet's view is wrapped by
 * LoadCardsBottomsheetBinding.bind only after the other fourteen were found, and that nested
 * binding is the last constructor argument. All fields are final and are set once by the private
 * constructor, which only bind() calls.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds fragment_own_account_transfer; ownAccountBottomsheet is the included cards sheet.
 */
public final class FragmentOwnAccountTransferBinding implements ViewBinding {
  /**
   * Private and returned by getRoot() with its concrete type, CoordinatorLayout, rather than plain
   * View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Text entry uses two kinds of fields: TextInputEditText, which holds the typed text, and
   * TextInputLayout, which in Material text fields carries hints and error messages.
   */
  @NonNull
  public final TextInputEditText apscardTransferAmount;

  @NonNull
  public final TextInputLayout apscardTransferAmountlayout;

  @NonNull
  public final AppBarLayout apscardTransferAppBar;

  @NonNull
  public final ImageView apscardTransferLogo;

  @NonNull
  public final TextInputLayout apscardTransferPinlayout;

  @NonNull
  public final MaterialButton apscardTransferPull;

  @NonNull
  public final MaterialButton apscardTransferPush;

  @NonNull
  public final LinearLayout apscardTransferPushlayout;

  /**
   * Declared as a TextInputEditText, so callers get the EditText API, not a Spinner's, without a
   * cast.
   */
  @NonNull
  public final TextInputEditText apscardTransferSpinner;

  @NonNull
  public final TextInputLayout apscardTransferSpinnerLayout;

  /**
   * The androidx.appcompat Toolbar, which is the type AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar apscardTransferToolbar;

  @NonNull
  public final TextInputEditText apscardTransferTransferpin;

  @NonNull
  public final MaterialButton apscardTransferWallet;

  @NonNull
  public final ProgressBar apscardTransferWalletProgressbar;

  /**
   * A nested binding, not a View; the included sheet's own views are reached through its fields.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding ownAccountBottomsheet;

  /**
   * bind() passes arguments in this same order. Several share a type, such as the three
   * MaterialButtons, three TextInputEditTexts and three TextInputLayouts, so swapping two of them
   * still compiles and binds the wrong views.
   */
  private FragmentOwnAccountTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText apscardTransferAmount,
      @NonNull TextInputLayout apscardTransferAmountlayout,
      @NonNull AppBarLayout apscardTransferAppBar, @NonNull ImageView apscardTransferLogo,
      @NonNull TextInputLayout apscardTransferPinlayout,
      @NonNull MaterialButton apscardTransferPull, @NonNull MaterialButton apscardTransferPush,
      @NonNull LinearLayout apscardTransferPushlayout,
      @NonNull TextInputEditText apscardTransferSpinner,
      @NonNull TextInputLayout apscardTransferSpinnerLayout,
      @NonNull Toolbar apscardTransferToolbar,
      @NonNull TextInputEditText apscardTransferTransferpin,
      @NonNull MaterialButton apscardTransferWallet,
      @NonNull ProgressBar apscardTransferWalletProgressbar,
      @NonNull LoadCardsBottomsheetBinding ownAccountBottomsheet) {
    this.rootView = rootView;
    this.apscardTransferAmount = apscardTransferAmount;
    this.apscardTransferAmountlayout = apscardTransferAmountlayout;
    this.apscardTransferAppBar = apscardTransferAppBar;
    this.apscardTransferLogo = apscardTransferLogo;
    this.apscardTransferPinlayout = apscardTransferPinlayout;
    this.apscardTransferPull = apscardTransferPull;
    this.apscardTransferPush = apscardTransferPush;
    this.apscardTransferPushlayout = apscardTransferPushlayout;
    this.apscardTransferSpinner = apscardTransferSpinner;
    this.apscardTransferSpinnerLayout = apscardTransferSpinnerLayout;
    this.apscardTransferToolbar = apscardTransferToolbar;
    this.apscardTransferTransferpin = apscardTransferTransferpin;
    this.apscardTransferWallet = apscardTransferWallet;
    this.apscardTransferWalletProgressbar = apscardTransferWalletProgressbar;
    this.ownAccountBottomsheet = ownAccountBottomsheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_own_account_transfer, parent, false);
    // true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnAccountTransferBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    // Each findChildViewById call searches below rootView. The result is assigned to a declared
    // widget type, so a view with the right id but the wrong class throws ClassCastException
    // instead of breaking out.
    missingId: {
      id = R.id.apscardTransfer_amount;
      TextInputEditText apscardTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferAmount == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_amountlayout;
      TextInputLayout apscardTransferAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferAmountlayout == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_appBar;
      AppBarLayout apscardTransferAppBar = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferAppBar == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_logo;
      ImageView apscardTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferLogo == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_pinlayout;
      TextInputLayout apscardTransferPinlayout = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferPinlayout == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_pull;
      MaterialButton apscardTransferPull = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferPull == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_push;
      MaterialButton apscardTransferPush = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferPush == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_pushlayout;
      LinearLayout apscardTransferPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferPushlayout == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_spinner;
      TextInputEditText apscardTransferSpinner = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferSpinner == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_spinner_layout;
      TextInputLayout apscardTransferSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_toolbar;
      Toolbar apscardTransferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferToolbar == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_transferpin;
      TextInputEditText apscardTransferTransferpin = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferTransferpin == null) {
        break missingId;
      }

      // Example: if apscardTransfer_wallet is absent, twelve lookups succeed, id ends as
      // R.id.apscardTransfer_wallet, and neither the progress bar nor the sheet is searched.
      id = R.id.apscardTransfer_wallet;
      MaterialButton apscardTransferWallet = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferWallet == null) {
        break missingId;
      }

      id = R.id.apscardTransfer_wallet_progressbar;
      ProgressBar apscardTransferWalletProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (apscardTransferWalletProgressbar == null) {
        break missingId;
      }

      // The included sheet is located by its id in this layout and checked for null like the other
      // views before it is bound.
      id = R.id.own_account_bottomsheet;
      View ownAccountBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (ownAccountBottomsheet == null) {
        break missingId;
      }
      // Runs last, after every lookup in this layout has passed, so its result is always paired
      // with a complete set of views.
      LoadCardsBottomsheetBinding binding_ownAccountBottomsheet = LoadCardsBottomsheetBinding.bind(ownAccountBottomsheet);

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // after all fifteen lookups.
      return new FragmentOwnAccountTransferBinding((CoordinatorLayout) rootView,
          apscardTransferAmount, apscardTransferAmountlayout, apscardTransferAppBar,
          apscardTransferLogo, apscardTransferPinlayout, apscardTransferPull, apscardTransferPush,
          apscardTransferPushlayout, apscardTransferSpinner, apscardTransferSpinnerLayout,
          apscardTransferToolbar, apscardTransferTransferpin, apscardTransferWallet,
          apscardTransferWalletProgressbar, binding_ownAccountBottomsheet);
    }
    // The message carries the package:id/entry name of the single view that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
