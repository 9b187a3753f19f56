/*
 * Gathers the views of the activity_pin layout under a ConstraintLayout root into one object with
 * a typed final field per view. The views include a toolbar, an app bar, a card view, a text input
 * layout with its edit field, three plain EditTexts, a text view, an image, a MaterialButton and a
 * progress bar. Both inflate methods end in bind, which resolves every id once. bind either
 * returns an instance with every field set or throws naming the first id it could not find.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so one
 * instance always refers to the views under the same root.
 */
public final class ActivityPinBinding implements ViewBinding {
  /**
   * This is the root given to bind, held as a ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar bankTransferToolbar;

  @NonNull
  public final TextInputLayout cardPinLayout;

  @NonNull
  public final TextInputEditText cardPinNumber;

  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final EditText cvvNumber;

  @NonNull
  public final EditText expirymonthCardEt;

  @NonNull
  public final EditText expiryyearCardEt;

  @NonNull
  public final AppBarLayout pinAppBar;

  @NonNull
  public final TextView pinCardNumber;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final MaterialButton pinSubmitButton;

  @NonNull
  public final ProgressBar pinSubmitProgressBar;

  /**
   * The constructor only copies references, because bind has already checked that each view
   * exists.
   */
  private ActivityPinBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar bankTransferToolbar,
      @NonNull TextInputLayout cardPinLayout, @NonNull TextInputEditText cardPinNumber,
      @NonNull CardView cardviewLayout, @NonNull EditText cvvNumber,
      @NonNull EditText expirymonthCardEt, @NonNull EditText expiryyearCardEt,
      @NonNull AppBarLayout pinAppBar, @NonNull TextView pinCardNumber,
      @NonNull ImageView pinImageView, @NonNull MaterialButton pinSubmitButton,
      @NonNull ProgressBar pinSubmitProgressBar) {
    this.rootView = rootView;
    this.bankTransferToolbar = bankTransferToolbar;
    this.cardPinLayout = cardPinLayout;
    this.cardPinNumber = cardPinNumber;
    this.cardviewLayout = cardviewLayout;
    this.cvvNumber = cvvNumber;
    this.expirymonthCardEt = expirymonthCardEt;
    this.expiryyearCardEt = expiryyearCardEt;
    this.pinAppBar = pinAppBar;
    this.pinCardNumber = pinCardNumber;
    this.pinImageView = pinImageView;
    this.pinSubmitButton = pinSubmitButton;
    this.pinSubmitProgressBar = pinSubmitProgressBar;
  }

  /**
   * Returns the exact root object that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes layout params during inflation. Attaching is done
   * afterwards by addView, and only when attachToParent is true. That flag with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and validation happen together, so a broken layout fails here instead of at first
    // use of a field.
    return bind(root);
  }

  /**
   * Looks up the twelve ids in declaration order among the descendants of rootView. The first id
   * that finds nothing stops the search.
   */
  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bankTransfer_toolbar;
      // A null result means no descendant carries this id, which ends the lookup through the
      // break.
      Toolbar bankTransferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferToolbar == null) {
        break missingId;
      }

      id = R.id.card_pin_layout;
      TextInputLayout cardPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPinLayout == null) {
        break missingId;
      }

      id = R.id.card_pin_number;
      TextInputEditText cardPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardPinNumber == null) {
        break missingId;
      }

      id = R.id.cardview_layout;
      CardView cardviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLayout == null) {
        break missingId;
      }

      id = R.id.cvv_number;
      EditText cvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvvNumber == null) {
        break missingId;
      }

      id = R.id.expirymonth_card_et;
      EditText expirymonthCardEt = ViewBindings.findChildViewById(rootView, id);
      if (expirymonthCardEt == null) {
        break missingId;
      }

      id = R.id.expiryyear_card_et;
      EditText expiryyearCardEt = ViewBindings.findChildViewById(rootView, id);
      if (expiryyearCardEt == null) {
        break missingId;
      }

      id = R.id.pin_appBar;
      AppBarLayout pinAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pinAppBar == null) {
        break missingId;
      }

      id = R.id.pin_card_number;
      TextView pinCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinCardNumber == null) {
        break missingId;
      }

      id = R.id.pin_imageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.pin_submit_button;
      MaterialButton pinSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (pinSubmitButton == null) {
        break missingId;
      }

      id = R.id.pin_submit_progressBar;
      ProgressBar pinSubmitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pinSubmitProgressBar == null) {
        break missingId;
      }

      // Every view was found by this point, but the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPinBinding((ConstraintLayout) rootView, bankTransferToolbar, cardPinLayout,
          cardPinNumber, cardviewLayout, cvvNumber, expirymonthCardEt, expiryyearCardEt, pinAppBar,
          pinCardNumber, pinImageView, pinSubmitButton, pinSubmitProgressBar);
    }
    // This line runs only after a break. For example, if card_pin_number is absent but the two ids
    // before it are present, id still holds R.id.card_pin_number and the message names that one,
    // not any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
