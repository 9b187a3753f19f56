/*
 * Binds a transaction PIN screen whose ConstraintLayout root holds six required views: an app bar,
 * a toolbar, an amount TextView, a next button, a progress bar and a PIN text field. inflate
 * creates the tree, can attach it to a parent, and passes the layout root to bind. bind resolves
 * each id in turn and throws on the first absent one, giving its resource name. The binding it
 * builds keeps those references in final fields.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds fragment_bank_transaction_pin (BankTransactionPinFragment).
 */
public final class FragmentBankTransactionPinBinding implements ViewBinding {
  /**
   * Root held privately and returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bankTransactionPinAppbar;

  @NonNull
  public final Toolbar bankTransactionPinToolbar;

  /**
   * Every public field is non-null after bind returns; none of the views in this binding is
   * optional.
   */
  @NonNull
  public final TextView transactionpinAmount;

  @NonNull
  public final MaterialButton transactionpinNextButton;

  @NonNull
  public final ProgressBar transactionpinProgressBar;

  @NonNull
  public final TextInputEditText transactionpinTPinEdittext;

  /**
   * Private; bind is the only caller, and it passes only views it found.
   */
  private FragmentBankTransactionPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bankTransactionPinAppbar, @NonNull Toolbar bankTransactionPinToolbar,
      @NonNull TextView transactionpinAmount, @NonNull MaterialButton transactionpinNextButton,
      @NonNull ProgressBar transactionpinProgressBar,
      @NonNull TextInputEditText transactionpinTPinEdittext) {
    this.rootView = rootView;
    this.bankTransactionPinAppbar = bankTransactionPinAppbar;
    this.bankTransactionPinToolbar = bankTransactionPinToolbar;
    this.transactionpinAmount = transactionpinAmount;
    this.transactionpinNextButton = transactionpinNextButton;
    this.transactionpinProgressBar = transactionpinProgressBar;
    this.transactionpinTPinEdittext = transactionpinTPinEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransactionPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransactionPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs for its cast; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_bank_transaction_pin, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransactionPinBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    // For example, if transactionpin_progressBar is missing, the four lookups before it succeed,
    // id is set to its value, the null check breaks out, and the message names
    // transactionpin_progressBar; transactionpin_tPin_edittext is never looked up.
    missingId: {
      id = R.id.bank_transaction_pin_appbar;
      AppBarLayout bankTransactionPinAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bankTransactionPinAppbar == null) {
        break missingId;
      }

      id = R.id.bank_transaction_pin_toolbar;
      Toolbar bankTransactionPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bankTransactionPinToolbar == null) {
        break missingId;
      }

      id = R.id.transactionpin_amount;
      TextView transactionpinAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinAmount == null) {
        break missingId;
      }

      id = R.id.transactionpin_next_button;
      MaterialButton transactionpinNextButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinNextButton == null) {
        break missingId;
      }

      id = R.id.transactionpin_progressBar;
      ProgressBar transactionpinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinProgressBar == null) {
        break missingId;
      }

      id = R.id.transactionpin_tPin_edittext;
      TextInputEditText transactionpinTPinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinTPinEdittext == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentBankTransactionPinBinding((ConstraintLayout) rootView,
          bankTransactionPinAppbar, bankTransactionPinToolbar, transactionpinAmount,
          transactionpinNextButton, transactionpinProgressBar, transactionpinTPinEdittext);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
