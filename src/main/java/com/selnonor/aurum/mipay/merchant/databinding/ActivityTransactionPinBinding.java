/*
 * Binds the transaction PIN layout, which has a heading, an image, a next button, a PIN input
 * layout with its edit text, and a progress bar. inflate creates the tree and passes the root to
 * bind. bind finds the six required children in a fixed order, and the first absent one ends the
 * search with a NullPointerException naming its id. When all six are found, the private
 * constructor stores them, and the binding keeps those references without looking them up again.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Exposes both the TextInputLayout and the TextInputEditText as separate fields, so callers can
 * reach the container and the field it wraps directly.
 */
public final class ActivityTransactionPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionpinHeadTextview;

  @NonNull
  public final ImageView transactionpinImageview;

  @NonNull
  public final MaterialButton transactionpinNextButton;

  @NonNull
  public final TextInputLayout transactionpinPinLayout;

  @NonNull
  public final ProgressBar transactionpinProgressBar;

  @NonNull
  public final TextInputEditText transactionpinTPinEdittext;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityTransactionPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transactionpinHeadTextview, @NonNull ImageView transactionpinImageview,
      @NonNull MaterialButton transactionpinNextButton,
      @NonNull TextInputLayout transactionpinPinLayout,
      @NonNull ProgressBar transactionpinProgressBar,
      @NonNull TextInputEditText transactionpinTPinEdittext) {
    this.rootView = rootView;
    this.transactionpinHeadTextview = transactionpinHeadTextview;
    this.transactionpinImageview = transactionpinImageview;
    this.transactionpinNextButton = transactionpinNextButton;
    this.transactionpinPinLayout = transactionpinPinLayout;
    this.transactionpinProgressBar = transactionpinProgressBar;
    this.transactionpinTPinEdittext = transactionpinTPinEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root. Attaching happens only in the explicit step
    // below, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transaction_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the final cast assumes it.
   */
  @NonNull
  public static ActivityTransactionPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.transactionpin_head_textview;
      TextView transactionpinHeadTextview = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinHeadTextview == null) {
        break missingId;
      }

      id = R.id.transactionpin_imageview;
      ImageView transactionpinImageview = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinImageview == null) {
        break missingId;
      }

      id = R.id.transactionpin_next_button;
      MaterialButton transactionpinNextButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinNextButton == null) {
        break missingId;
      }

      id = R.id.transactionpin_pin_layout;
      // The input layout and its edit text are looked up separately by id. Each child's
      // findViewById searches its own subtree, so the edit text is found even when nested inside
      // the layout.
      TextInputLayout transactionpinPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinPinLayout == null) {
        break missingId;
      }

      id = R.id.transactionpin_progressBar;
      ProgressBar transactionpinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinProgressBar == null) {
        break missingId;
      }

      id = R.id.transactionpin_tPin_edittext;
      // If this last lookup fails, id holds R.id.transactionpin_tPin_edittext, and the message
      // names the edit text even though the other five views were found.
      TextInputEditText transactionpinTPinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinTPinEdittext == null) {
        break missingId;
      }

      // The cast happens after every lookup succeeds, so a root of another type gives a
      // ClassCastException rather than the missing-view error.
      return new ActivityTransactionPinBinding((ConstraintLayout) rootView,
          transactionpinHeadTextview, transactionpinImageview, transactionpinNextButton,
          transactionpinPinLayout, transactionpinProgressBar, transactionpinTPinEdittext);
    }
    // getResourceName turns the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
