/*
 * Wraps the transfer screen's inflated layout so callers reach its fields, send button, toolbar
 * and a nested bottom-sheet binding through typed final references instead of repeated id lookups.
 * The inflate overloads build the view tree from the layout resource and hand it to bind. bind
 * resolves each required id in a fixed order, then calls the private constructor. No other state
 * is kept, so every instance is tied to one view tree, and a layout lacking any listed id makes
 * bind throw rather than return a partial object.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentThirdPartyTransferBinding implements ViewBinding {
  /**
   * The view bind was given, stored as its concrete container type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object for the included bottom sheet rather than a raw view, built by passing the
   * found child view to LoadCardsBottomsheetBinding.bind.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding thirdpartyBottomsheet;

  @NonNull
  public final EditText thirdpartyTransferAmount;

  @NonNull
  public final LinearLayout thirdpartyTransferAmountlayout;

  @NonNull
  public final AppBarLayout thirdpartyTransferAppBar;

  @NonNull
  public final TextInputEditText thirdpartyTransferCardnumberEdittext;

  @NonNull
  public final TextInputLayout thirdpartyTransferCardnumberLayout;

  @NonNull
  public final ImageView thirdpartyTransferLogo;

  @NonNull
  public final LinearLayout thirdpartyTransferPushlayout;

  @NonNull
  public final Button thirdpartyTransferSendMoney;

  @NonNull
  public final Toolbar thirdpartyTransferToolbar;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentThirdPartyTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadCardsBottomsheetBinding thirdpartyBottomsheet,
      @NonNull EditText thirdpartyTransferAmount,
      @NonNull LinearLayout thirdpartyTransferAmountlayout,
      @NonNull AppBarLayout thirdpartyTransferAppBar,
      @NonNull TextInputEditText thirdpartyTransferCardnumberEdittext,
      @NonNull TextInputLayout thirdpartyTransferCardnumberLayout,
      @NonNull ImageView thirdpartyTransferLogo, @NonNull LinearLayout thirdpartyTransferPushlayout,
      @NonNull Button thirdpartyTransferSendMoney, @NonNull Toolbar thirdpartyTransferToolbar) {
    this.rootView = rootView;
    this.thirdpartyBottomsheet = thirdpartyBottomsheet;
    this.thirdpartyTransferAmount = thirdpartyTransferAmount;
    this.thirdpartyTransferAmountlayout = thirdpartyTransferAmountlayout;
    this.thirdpartyTransferAppBar = thirdpartyTransferAppBar;
    this.thirdpartyTransferCardnumberEdittext = thirdpartyTransferCardnumberEdittext;
    this.thirdpartyTransferCardnumberLayout = thirdpartyTransferCardnumberLayout;
    this.thirdpartyTransferLogo = thirdpartyTransferLogo;
    this.thirdpartyTransferPushlayout = thirdpartyTransferPushlayout;
    this.thirdpartyTransferSendMoney = thirdpartyTransferSendMoney;
    this.thirdpartyTransferToolbar = thirdpartyTransferToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand makes inflate return the layout's own root, which bind
    // needs, instead of the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_third_party_transfer, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path with id still set.
    missingId: {
      id = R.id.thirdparty_bottomsheet;
      View thirdpartyBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyBottomsheet == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, and the remaining
      // lookups never run.
      LoadCardsBottomsheetBinding binding_thirdpartyBottomsheet = LoadCardsBottomsheetBinding.bind(thirdpartyBottomsheet);

      id = R.id.thirdpartyTransfer_amount;
      EditText thirdpartyTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferAmount == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_amountlayout;
      LinearLayout thirdpartyTransferAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferAmountlayout == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_appBar;
      AppBarLayout thirdpartyTransferAppBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferAppBar == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_cardnumber_edittext;
      TextInputEditText thirdpartyTransferCardnumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferCardnumberEdittext == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_cardnumber_layout;
      TextInputLayout thirdpartyTransferCardnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferCardnumberLayout == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_logo;
      ImageView thirdpartyTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferLogo == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_pushlayout;
      LinearLayout thirdpartyTransferPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferPushlayout == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_sendMoney;
      Button thirdpartyTransferSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferSendMoney == null) {
        break missingId;
      }

      id = R.id.thirdpartyTransfer_toolbar;
      Toolbar thirdpartyTransferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyTransferToolbar == null) {
        break missingId;
      }

      // The cast means the layout's outermost view must be a CoordinatorLayout; any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new FragmentThirdPartyTransferBinding((CoordinatorLayout) rootView,
          binding_thirdpartyBottomsheet, thirdpartyTransferAmount, thirdpartyTransferAmountlayout,
          thirdpartyTransferAppBar, thirdpartyTransferCardnumberEdittext,
          thirdpartyTransferCardnumberLayout, thirdpartyTransferLogo,
          thirdpartyTransferPushlayout, thirdpartyTransferSendMoney, thirdpartyTransferToolbar);
    }
    // Reached only through a break; for example, a missing logo view leaves id as
    // R.id.thirdpartyTransfer_logo, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
