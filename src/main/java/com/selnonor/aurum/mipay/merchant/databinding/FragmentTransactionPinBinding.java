/*
 * Gives typed access to the PIN screen's views, rooted in a ConstraintLayout: several EditText and
 * TextInputEditText inputs with their TextInputLayouts, text views, an image, a MaterialButton, a
 * ProgressBar, an app bar and a toolbar. Callers obtain an instance through inflate or bind.
 * inflate builds the tree from the layout resource and delegates to bind, which looks up sixteen
 * child ids in sequence and passes them with the root to the private constructor. Only final
 * references are held, so the object stays bound to the one tree it was given.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentTransactionPinBinding implements ViewBinding {
  /**
   * The root view handed to bind, kept as a ConstraintLayout so getRoot can return the precise
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText apsExpirymonthEt;

  @NonNull
  public final EditText apsExpiryyearEt;

  @NonNull
  public final AppBarLayout transactionPinAppbar;

  @NonNull
  public final Toolbar transactionPinToolbar;

  @NonNull
  public final LinearLayout transactionapsDetailsLayout;

  @NonNull
  public final TextView transactionapscardnumber;

  @NonNull
  public final EditText transactionapscvv;

  /**
   * Each TextInputEditText here is bound separately from its TextInputLayout, so both ids must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText transactionapspin;

  @NonNull
  public final TextInputLayout transactionapspinLayout;

  @NonNull
  public final TextView transactionpinAmount;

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
   * Private so the only way in is bind, which first checks that all sixteen views exist.
   */
  private FragmentTransactionPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText apsExpirymonthEt, @NonNull EditText apsExpiryyearEt,
      @NonNull AppBarLayout transactionPinAppbar, @NonNull Toolbar transactionPinToolbar,
      @NonNull LinearLayout transactionapsDetailsLayout, @NonNull TextView transactionapscardnumber,
      @NonNull EditText transactionapscvv, @NonNull TextInputEditText transactionapspin,
      @NonNull TextInputLayout transactionapspinLayout, @NonNull TextView transactionpinAmount,
      @NonNull TextView transactionpinHeadTextview, @NonNull ImageView transactionpinImageview,
      @NonNull MaterialButton transactionpinNextButton,
      @NonNull TextInputLayout transactionpinPinLayout,
      @NonNull ProgressBar transactionpinProgressBar,
      @NonNull TextInputEditText transactionpinTPinEdittext) {
    this.rootView = rootView;
    this.apsExpirymonthEt = apsExpirymonthEt;
    this.apsExpiryyearEt = apsExpiryyearEt;
    this.transactionPinAppbar = transactionPinAppbar;
    this.transactionPinToolbar = transactionPinToolbar;
    this.transactionapsDetailsLayout = transactionapsDetailsLayout;
    this.transactionapscardnumber = transactionapscardnumber;
    this.transactionapscvv = transactionapscvv;
    this.transactionapspin = transactionapspin;
    this.transactionapspinLayout = transactionapspinLayout;
    this.transactionpinAmount = transactionpinAmount;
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
    // Returns the same ConstraintLayout bind received, narrowed from ViewBinding's View return
    // type by a covariant override.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and attachment is done by hand so inflate returns the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_transaction_pin, parent, false);
    // Calling this with true and a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first is
    // reported: with both aps_expirymonth_et and transactionpin_progressBar missing, the error
    // names aps_expirymonth_et.
    missingId: {
      id = R.id.aps_expirymonth_et;
      // Each found view is assigned to its declared type, so a view with this id but an
      // incompatible class raises ClassCastException instead of the missing-view error.
      EditText apsExpirymonthEt = ViewBindings.findChildViewById(rootView, id);
      if (apsExpirymonthEt == null) {
        break missingId;
      }

      id = R.id.aps_expiryyear_et;
      EditText apsExpiryyearEt = ViewBindings.findChildViewById(rootView, id);
      if (apsExpiryyearEt == null) {
        break missingId;
      }

      id = R.id.transaction_pin_appbar;
      AppBarLayout transactionPinAppbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionPinAppbar == null) {
        break missingId;
      }

      id = R.id.transaction_pin_toolbar;
      Toolbar transactionPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionPinToolbar == null) {
        break missingId;
      }

      // id is reassigned before every lookup; without this, a failure here would be reported under
      // the previous view's id.
      id = R.id.transactionaps_details_layout;
      LinearLayout transactionapsDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionapsDetailsLayout == null) {
        break missingId;
      }

      id = R.id.transactionapscardnumber;
      TextView transactionapscardnumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionapscardnumber == null) {
        break missingId;
      }

      id = R.id.transactionapscvv;
      EditText transactionapscvv = ViewBindings.findChildViewById(rootView, id);
      if (transactionapscvv == null) {
        break missingId;
      }

      id = R.id.transactionapspin;
      TextInputEditText transactionapspin = ViewBindings.findChildViewById(rootView, id);
      if (transactionapspin == null) {
        break missingId;
      }

      id = R.id.transactionapspin_layout;
      TextInputLayout transactionapspinLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionapspinLayout == null) {
        break missingId;
      }

      id = R.id.transactionpin_amount;
      TextView transactionpinAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinAmount == null) {
        break missingId;
      }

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
      TextInputEditText transactionpinTPinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (transactionpinTPinEdittext == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a ConstraintLayout, otherwise
      // ClassCastException follows even though every child was found.
      return new FragmentTransactionPinBinding((ConstraintLayout) rootView, apsExpirymonthEt,
          apsExpiryyearEt, transactionPinAppbar, transactionPinToolbar, transactionapsDetailsLayout,
          transactionapscardnumber, transactionapscvv, transactionapspin, transactionapspinLayout,
          transactionpinAmount, transactionpinHeadTextview, transactionpinImageview,
          transactionpinNextButton, transactionpinPinLayout, transactionpinProgressBar,
          transactionpinTPinEdittext);
    }
    // Reached only via a break, with id holding the failed lookup; getResourceName turns it into a
    // readable package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
