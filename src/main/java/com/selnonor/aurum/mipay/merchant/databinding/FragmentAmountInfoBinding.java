/*
 * Resolves the eight child views of the fragment_amount_info layout once and keeps them in final
 * fields on an object whose private constructor is called only from bind. The inflate overloads
 * build the view tree and pass it to bind, which checks each ID in declaration order and throws
 * for the first absent one, so a returned instance never holds a null child. getRoot hands back
 * the ConstraintLayout root for the caller to display or attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentAmountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountinfoAmount;

  @NonNull
  public final AppBarLayout amountinfoAppbarLayout;

  @NonNull
  public final TextView amountinfoChargesAndCommision;

  @NonNull
  public final TextView amountinfoFeecommision;

  @NonNull
  public final MaterialButton amountinfoNextbutton;

  @NonNull
  public final ProgressBar amountinfoProgressbar;

  @NonNull
  public final Toolbar amountinfoToolbar;

  @NonNull
  public final TextView amountinfoTotalAmount;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so the assignments below never
   * store null.
   */
  private FragmentAmountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountinfoAmount, @NonNull AppBarLayout amountinfoAppbarLayout,
      @NonNull TextView amountinfoChargesAndCommision, @NonNull TextView amountinfoFeecommision,
      @NonNull MaterialButton amountinfoNextbutton, @NonNull ProgressBar amountinfoProgressbar,
      @NonNull Toolbar amountinfoToolbar, @NonNull TextView amountinfoTotalAmount) {
    this.rootView = rootView;
    this.amountinfoAmount = amountinfoAmount;
    this.amountinfoAppbarLayout = amountinfoAppbarLayout;
    this.amountinfoChargesAndCommision = amountinfoChargesAndCommision;
    this.amountinfoFeecommision = amountinfoFeecommision;
    this.amountinfoNextbutton = amountinfoNextbutton;
    this.amountinfoProgressbar = amountinfoProgressbar;
    this.amountinfoToolbar = amountinfoToolbar;
    this.amountinfoTotalAmount = amountinfoTotalAmount;
  }

  /**
   * Covariant override, so callers get the ConstraintLayout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; it is attached separately
    // below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_amount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported.
    int id;
    // Each lookup overwrites id first, so the break leaves behind the ID that failed. If only
    // amountinfo_totalAmount is missing, the seven earlier lookups succeed and the message names
    // that last ID.
    missingId: {
      id = R.id.amountinfo_amount;
      EditText amountinfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoAmount == null) {
        break missingId;
      }

      id = R.id.amountinfo_appbarLayout;
      AppBarLayout amountinfoAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoAppbarLayout == null) {
        break missingId;
      }

      id = R.id.amountinfo_chargesAndCommision;
      TextView amountinfoChargesAndCommision = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoChargesAndCommision == null) {
        break missingId;
      }

      id = R.id.amountinfo_feecommision;
      TextView amountinfoFeecommision = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoFeecommision == null) {
        break missingId;
      }

      id = R.id.amountinfo_nextbutton;
      MaterialButton amountinfoNextbutton = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoNextbutton == null) {
        break missingId;
      }

      id = R.id.amountinfo_progressbar;
      ProgressBar amountinfoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoProgressbar == null) {
        break missingId;
      }

      id = R.id.amountinfo_toolbar;
      Toolbar amountinfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoToolbar == null) {
        break missingId;
      }

      id = R.id.amountinfo_totalAmount;
      TextView amountinfoTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (amountinfoTotalAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentAmountInfoBinding((ConstraintLayout) rootView, amountinfoAmount,
          amountinfoAppbarLayout, amountinfoChargesAndCommision, amountinfoFeecommision,
          amountinfoNextbutton, amountinfoProgressbar, amountinfoToolbar, amountinfoTotalAmount);
    }
    // Runs only after a break. The numeric ID is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
