/*
 * Exposes the views of the fragment_third_party_selection layout: three LinearLayout containers,
 * an app bar and a toolbar. Inflating hands the root to bind, which finds each child by id. If one
 * is absent, bind throws and names the first such id; otherwise it builds the binding with the
 * root cast to ConstraintLayout. The references are final, so one binding serves one inflated
 * tree.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentThirdPartySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout thirdPartyAps2apsTransfer;

  @NonNull
  public final LinearLayout thirdPartyMoneyTransfer;

  @NonNull
  public final AppBarLayout thirdpartyListAppBar;

  @NonNull
  public final LinearLayout thirdpartyListPayByNumber;

  @NonNull
  public final Toolbar thirdpartyListToolbar;

  private FragmentThirdPartySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout thirdPartyAps2apsTransfer,
      @NonNull LinearLayout thirdPartyMoneyTransfer, @NonNull AppBarLayout thirdpartyListAppBar,
      @NonNull LinearLayout thirdpartyListPayByNumber, @NonNull Toolbar thirdpartyListToolbar) {
    this.rootView = rootView;
    this.thirdPartyAps2apsTransfer = thirdPartyAps2apsTransfer;
    this.thirdPartyMoneyTransfer = thirdPartyMoneyTransfer;
    this.thirdpartyListAppBar = thirdpartyListAppBar;
    this.thirdpartyListPayByNumber = thirdpartyListPayByNumber;
    this.thirdpartyListToolbar = thirdpartyListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent params to apply
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the root rather than the parent. Parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_third_party_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that the exception after the block can name the first
    // view, in this order, that findChildViewById did not find.
    missingId: {
      id = R.id.third_party_aps2aps_transfer;
      LinearLayout thirdPartyAps2apsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAps2apsTransfer == null) {
        break missingId;
      }

      id = R.id.third_party_money_transfer;
      LinearLayout thirdPartyMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.thirdparty_list_appBar;
      AppBarLayout thirdpartyListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyListAppBar == null) {
        break missingId;
      }

      id = R.id.thirdparty_list_pay_by_number;
      LinearLayout thirdpartyListPayByNumber = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyListPayByNumber == null) {
        break missingId;
      }

      id = R.id.thirdparty_list_toolbar;
      Toolbar thirdpartyListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyListToolbar == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentThirdPartySelectionBinding((ConstraintLayout) rootView,
          thirdPartyAps2apsTransfer, thirdPartyMoneyTransfer, thirdpartyListAppBar,
          thirdpartyListPayByNumber, thirdpartyListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
