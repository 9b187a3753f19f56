/*
 * Binds the activity_sub_agent_topup layout: a transaction list with its placeholder, a history
 * card, a scroll container, amount, description and PIN inputs, several TextViews, a button, a
 * progress bar, and the app bar with its toolbar. Both inflate overloads defer to bind, which
 * performs eighteen lookups against the root in constructor order and returns an instance only if
 * all succeed. Any missing child aborts with a NullPointerException carrying that child's resource
 * name, and the root itself must be a ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout {@code activity_sub_agent_topup.xml}. Instances can be created by using
 * {@link #inflate}.
 */
public final class ActivitySubAgentTopupBinding implements ViewBinding {
  /**
   * Backs getRoot; the cast in bind is what guarantees this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested PlaceholderOopsBinding rather than a View, created in bind from the view found under
   * airttime_transaction_placeholder.
   */
  @NonNull
  public final PlaceholderOopsBinding airttimeTransactionPlaceholder;

  @NonNull
  public final RecyclerView airttimeTransactionRecyclerView;

  @NonNull
  public final MaterialCardView cardviewHistory;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Typed as a plain EditText, while the description and PIN fields are TextInputEditText. Each
   * field's type must match the actual view class in the layout, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText subagentTopupAmount;

  @NonNull
  public final AppBarLayout subagentTopupAppbar;

  @NonNull
  public final TextView subagentTopupBalance;

  @NonNull
  public final MaterialButton subagentTopupBtn;

  @NonNull
  public final TextView subagentTopupCommision;

  @NonNull
  public final TextInputEditText subagentTopupDesc;

  @NonNull
  public final TextInputLayout subagentTopupDescLayout;

  @NonNull
  public final TextView subagentTopupFeecommision;

  @NonNull
  public final TextView subagentTopupId;

  @NonNull
  public final TextInputEditText subagentTopupPin;

  @NonNull
  public final TextInputLayout subagentTopupPinLayout;

  @NonNull
  public final ProgressBar subagentTopupProgressbar;

  @NonNull
  public final Toolbar subagentTopupToolbar;

  @NonNull
  public final TextView subagentTopupTotalAmount;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * reference was checked non-null; the annotations record that guarantee.
   */
  private ActivitySubAgentTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderOopsBinding airttimeTransactionPlaceholder,
      @NonNull RecyclerView airttimeTransactionRecyclerView,
      @NonNull MaterialCardView cardviewHistory, @NonNull NestedScrollView nestedScrollView2,
      @NonNull EditText subagentTopupAmount, @NonNull AppBarLayout subagentTopupAppbar,
      @NonNull TextView subagentTopupBalance, @NonNull MaterialButton subagentTopupBtn,
      @NonNull TextView subagentTopupCommision, @NonNull TextInputEditText subagentTopupDesc,
      @NonNull TextInputLayout subagentTopupDescLayout, @NonNull TextView subagentTopupFeecommision,
      @NonNull TextView subagentTopupId, @NonNull TextInputEditText subagentTopupPin,
      @NonNull TextInputLayout subagentTopupPinLayout, @NonNull ProgressBar subagentTopupProgressbar,
      @NonNull Toolbar subagentTopupToolbar, @NonNull TextView subagentTopupTotalAmount) {
    this.rootView = rootView;
    this.airttimeTransactionPlaceholder = airttimeTransactionPlaceholder;
    this.airttimeTransactionRecyclerView = airttimeTransactionRecyclerView;
    this.cardviewHistory = cardviewHistory;
    this.nestedScrollView2 = nestedScrollView2;
    this.subagentTopupAmount = subagentTopupAmount;
    this.subagentTopupAppbar = subagentTopupAppbar;
    this.subagentTopupBalance = subagentTopupBalance;
    this.subagentTopupBtn = subagentTopupBtn;
    this.subagentTopupCommision = subagentTopupCommision;
    this.subagentTopupDesc = subagentTopupDesc;
    this.subagentTopupDescLayout = subagentTopupDescLayout;
    this.subagentTopupFeecommision = subagentTopupFeecommision;
    this.subagentTopupId = subagentTopupId;
    this.subagentTopupPin = subagentTopupPin;
    this.subagentTopupPinLayout = subagentTopupPinLayout;
    this.subagentTopupProgressbar = subagentTopupProgressbar;
    this.subagentTopupToolbar = subagentTopupToolbar;
    this.subagentTopupTotalAmount = subagentTopupTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so its parent is the container passed to inflate only
    // when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivitySubAgentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; nothing is added to any parent until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAgentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root itself, which
    // bind must receive; a given parent still contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_sub_agent_topup, parent, false);
    // When this is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAgentTopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.airttime_transaction_placeholder;
      View airttimeTransactionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionPlaceholder == null) {
        break missingId;
      }
      // Converted at once, before the next lookup, so the placeholder binding is ready to pass to
      // the constructor; any exception from PlaceholderOopsBinding.bind happens before later
      // children are checked.
      PlaceholderOopsBinding binding_airttimeTransactionPlaceholder = PlaceholderOopsBinding.bind(airttimeTransactionPlaceholder);

      id = R.id.airttime_transaction_recyclerView;
      RecyclerView airttimeTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardview_history;
      MaterialCardView cardviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHistory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.subagent_topup_amount;
      // findChildViewById returns through an unchecked generic type, so a view of an unrelated
      // class under this id throws ClassCastException on this assignment rather than yielding
      // null.
      EditText subagentTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupAmount == null) {
        break missingId;
      }

      id = R.id.subagent_topup_appbar;
      AppBarLayout subagentTopupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupAppbar == null) {
        break missingId;
      }

      id = R.id.subagent_topup_balance;
      TextView subagentTopupBalance = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupBalance == null) {
        break missingId;
      }

      id = R.id.subagent_topup_btn;
      MaterialButton subagentTopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupBtn == null) {
        break missingId;
      }

      id = R.id.subagent_topup_commision;
      TextView subagentTopupCommision = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupCommision == null) {
        break missingId;
      }

      id = R.id.subagent_topup_desc;
      TextInputEditText subagentTopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupDesc == null) {
        break missingId;
      }

      id = R.id.subagent_topup_desc_layout;
      TextInputLayout subagentTopupDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupDescLayout == null) {
        break missingId;
      }

      id = R.id.subagent_topup_feecommision;
      TextView subagentTopupFeecommision = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupFeecommision == null) {
        break missingId;
      }

      id = R.id.subagent_topup_id;
      TextView subagentTopupId = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupId == null) {
        break missingId;
      }

      id = R.id.subagent_topup_pin;
      TextInputEditText subagentTopupPin = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupPin == null) {
        break missingId;
      }

      id = R.id.subagent_topup_pin_layout;
      TextInputLayout subagentTopupPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupPinLayout == null) {
        break missingId;
      }

      id = R.id.subagent_topup_progressbar;
      ProgressBar subagentTopupProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupProgressbar == null) {
        break missingId;
      }

      // Toolbar here is the AndroidX appcompat class, so a framework android.widget.Toolbar under
      // this id would fail the typed assignment.
      id = R.id.subagent_topup_toolbar;
      Toolbar subagentTopupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupToolbar == null) {
        break missingId;
      }

      id = R.id.subagent_topup_totalAmount;
      TextView subagentTopupTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupTotalAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above,
      // and the placeholder is passed as its binding, not as the found View.
      return new ActivitySubAgentTopupBinding((ConstraintLayout) rootView,
          binding_airttimeTransactionPlaceholder, airttimeTransactionRecyclerView, cardviewHistory,
          nestedScrollView2, subagentTopupAmount, subagentTopupAppbar, subagentTopupBalance,
          subagentTopupBtn, subagentTopupCommision, subagentTopupDesc, subagentTopupDescLayout,
          subagentTopupFeecommision, subagentTopupId, subagentTopupPin, subagentTopupPinLayout,
          subagentTopupProgressbar, subagentTopupToolbar, subagentTopupTotalAmount);
    }
    // Example: if only subagent_topup_totalAmount is absent, seventeen lookups pass and id holds
    // that last id, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
