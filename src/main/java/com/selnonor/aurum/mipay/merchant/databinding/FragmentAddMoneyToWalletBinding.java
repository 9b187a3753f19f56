/*
 * Wraps the add-money-to-wallet screen, whose root is a CoordinatorLayout, and exposes eight
 * required views plus a nested binding for the included bottom sheet. inflate creates the tree and
 * passes its root to bind. bind resolves each id in turn and throws at the first one that is
 * missing. For the bottom sheet it finds the container view and hands it to
 * LoadCardsBottomsheetBinding.bind, so the sheet's own views are bound within that subtree. Fields
 * are public and final, and callers reach the sheet's views through the bottomsheet field.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds fragment_add_money_to_wallet; bottomsheet is the included load_cards_bottomsheet.
 */
public final class FragmentAddMoneyToWalletBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; typed CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText addmoneyAmount;

  @NonNull
  public final LinearLayout addmoneyAmountlayout;

  @NonNull
  public final AppBarLayout addmoneyAppBar;

  @NonNull
  public final MaterialButton addmoneyButton;

  @NonNull
  public final ImageView addmoneyLogo;

  @NonNull
  public final LinearLayout addmoneyPushlayout;

  @NonNull
  public final TextView addmoneyTextview;

  @NonNull
  public final Toolbar addmoneyToolbar;

  /**
   * Unlike the other fields, this holds a binding rather than a view; bind builds it from the view
   * with id bottomsheet.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding bottomsheet;

  private FragmentAddMoneyToWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText addmoneyAmount, @NonNull LinearLayout addmoneyAmountlayout,
      @NonNull AppBarLayout addmoneyAppBar, @NonNull MaterialButton addmoneyButton,
      @NonNull ImageView addmoneyLogo, @NonNull LinearLayout addmoneyPushlayout,
      @NonNull TextView addmoneyTextview, @NonNull Toolbar addmoneyToolbar,
      @NonNull LoadCardsBottomsheetBinding bottomsheet) {
    this.rootView = rootView;
    this.addmoneyAmount = addmoneyAmount;
    this.addmoneyAmountlayout = addmoneyAmountlayout;
    this.addmoneyAppBar = addmoneyAppBar;
    this.addmoneyButton = addmoneyButton;
    this.addmoneyLogo = addmoneyLogo;
    this.addmoneyPushlayout = addmoneyPushlayout;
    this.addmoneyTextview = addmoneyTextview;
    this.addmoneyToolbar = addmoneyToolbar;
    this.bottomsheet = bottomsheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoneyToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_money_to_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoneyToWalletBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.addmoney_amount;
      EditText addmoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyAmount == null) {
        break missingId;
      }

      id = R.id.addmoney_amountlayout;
      LinearLayout addmoneyAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyAmountlayout == null) {
        break missingId;
      }

      id = R.id.addmoney_appBar;
      AppBarLayout addmoneyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyAppBar == null) {
        break missingId;
      }

      id = R.id.addmoney_Button;
      MaterialButton addmoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyButton == null) {
        break missingId;
      }

      id = R.id.addmoney_logo;
      ImageView addmoneyLogo = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyLogo == null) {
        break missingId;
      }

      id = R.id.addmoney_pushlayout;
      LinearLayout addmoneyPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyPushlayout == null) {
        break missingId;
      }

      id = R.id.addmoney_textview;
      TextView addmoneyTextview = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyTextview == null) {
        break missingId;
      }

      id = R.id.addmoney_toolbar;
      Toolbar addmoneyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addmoneyToolbar == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // works with its contents.
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      // If this call throws, the exception propagates and no outer binding is created.
      LoadCardsBottomsheetBinding binding_bottomsheet = LoadCardsBottomsheetBinding.bind(bottomsheet);

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentAddMoneyToWalletBinding((CoordinatorLayout) rootView, addmoneyAmount,
          addmoneyAmountlayout, addmoneyAppBar, addmoneyButton, addmoneyLogo, addmoneyPushlayout,
          addmoneyTextview, addmoneyToolbar, binding_bottomsheet);
    }
    // id is the last one assigned, which is the missing view; for example, if addmoney_logo is
    // absent, bind stops there and names it, and bottomsheet is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
