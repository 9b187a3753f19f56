/*
 * Looks up the ten child views of the fragment_aps_card_details layout and stores them in final
 * fields, mixing plain EditText fields with Material TextInputEditText and TextInputLayout views
 * and a CardView container. Either inflate overload creates the view tree and passes it to bind.
 * bind checks the IDs one by one in a fixed order and throws on the first missing one, so the
 * private constructor only ever receives non-null views. getRoot returns the ConstraintLayout
 * root.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentApsCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText apsCardDetailsCardcvv;

  @NonNull
  public final EditText apsCardDetailsCardnumber;

  /**
   * Kept as a TextInputEditText so callers get that type directly rather than a plain EditText.
   */
  @NonNull
  public final TextInputEditText apsCardDetailsCardpin;

  /**
   * The wrapping TextInputLayout is exposed separately from its edit text, since Material's hint
   * and error display is set on the layout while the text is read from the inner field.
   */
  @NonNull
  public final TextInputLayout apsCardDetailsCardpinLayout;

  @NonNull
  public final EditText apsCardDetailsExpirymonthEt;

  @NonNull
  public final EditText apsCardDetailsExpiryyearEt;

  @NonNull
  public final CardView apsCardDetailsLayout;

  @NonNull
  public final TextView apsCardDetailsNext;

  @NonNull
  public final ProgressBar apsCardDetailsProgressbar;

  @NonNull
  public final EditText apsCardDetailsWalletno;

  /**
   * Private so that bind, after checking every lookup, is the only way to create an instance.
   */
  private FragmentApsCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText apsCardDetailsCardcvv, @NonNull EditText apsCardDetailsCardnumber,
      @NonNull TextInputEditText apsCardDetailsCardpin,
      @NonNull TextInputLayout apsCardDetailsCardpinLayout,
      @NonNull EditText apsCardDetailsExpirymonthEt, @NonNull EditText apsCardDetailsExpiryyearEt,
      @NonNull CardView apsCardDetailsLayout, @NonNull TextView apsCardDetailsNext,
      @NonNull ProgressBar apsCardDetailsProgressbar, @NonNull EditText apsCardDetailsWalletno) {
    this.rootView = rootView;
    this.apsCardDetailsCardcvv = apsCardDetailsCardcvv;
    this.apsCardDetailsCardnumber = apsCardDetailsCardnumber;
    this.apsCardDetailsCardpin = apsCardDetailsCardpin;
    this.apsCardDetailsCardpinLayout = apsCardDetailsCardpinLayout;
    this.apsCardDetailsExpirymonthEt = apsCardDetailsExpirymonthEt;
    this.apsCardDetailsExpiryyearEt = apsCardDetailsExpiryyearEt;
    this.apsCardDetailsLayout = apsCardDetailsLayout;
    this.apsCardDetailsNext = apsCardDetailsNext;
    this.apsCardDetailsProgressbar = apsCardDetailsProgressbar;
    this.apsCardDetailsWalletno = apsCardDetailsWalletno;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApsCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the root is attached below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aps_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApsCardDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported.
    int id;
    // id always holds the ID being looked up, so after a break it identifies the missing view. If
    // aps_card_details_next is absent, seven lookups have succeeded and the last two are skipped.
    missingId: {
      id = R.id.aps_card_details_cardcvv;
      EditText apsCardDetailsCardcvv = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsCardcvv == null) {
        break missingId;
      }

      id = R.id.aps_card_details_cardnumber;
      EditText apsCardDetailsCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsCardnumber == null) {
        break missingId;
      }

      id = R.id.aps_card_details_cardpin;
      // findChildViewById is generic and takes its type from the assignment target, so a view of
      // another class under this ID throws ClassCastException here instead of breaking out of the
      // block.
      TextInputEditText apsCardDetailsCardpin = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsCardpin == null) {
        break missingId;
      }

      id = R.id.aps_card_details_cardpin_layout;
      TextInputLayout apsCardDetailsCardpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsCardpinLayout == null) {
        break missingId;
      }

      id = R.id.aps_card_details_expirymonth_et;
      EditText apsCardDetailsExpirymonthEt = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsExpirymonthEt == null) {
        break missingId;
      }

      id = R.id.aps_card_details_expiryyear_et;
      EditText apsCardDetailsExpiryyearEt = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsExpiryyearEt == null) {
        break missingId;
      }

      id = R.id.aps_card_details_layout;
      CardView apsCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.aps_card_details_next;
      TextView apsCardDetailsNext = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsNext == null) {
        break missingId;
      }

      id = R.id.aps_card_details_progressbar;
      ProgressBar apsCardDetailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.aps_card_details_walletno;
      EditText apsCardDetailsWalletno = ViewBindings.findChildViewById(rootView, id);
      if (apsCardDetailsWalletno == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast still throws ClassCastException if the root element is
      // not a ConstraintLayout.
      return new FragmentApsCardDetailsBinding((ConstraintLayout) rootView, apsCardDetailsCardcvv,
          apsCardDetailsCardnumber, apsCardDetailsCardpin, apsCardDetailsCardpinLayout,
          apsCardDetailsExpirymonthEt, apsCardDetailsExpiryyearEt, apsCardDetailsLayout,
          apsCardDetailsNext, apsCardDetailsProgressbar, apsCardDetailsWalletno);
    }
    // Reached only through a break. getResourceName converts the leftover id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
