/*
 * Gives typed access to the bank transfer layout: an app bar and toolbar, an amount EditText and
 * an amount LinearLayout, an image, a text view, pull and push buttons, and a push LinearLayout.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves the
 * nine children in field order and either builds the binding or throws, naming the first absent
 * id. The class only holds references and changes no view state.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityBankTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bankTransferAppBar;

  @NonNull
  public final Toolbar bankTransferToolbar;

  /**
   * The only input field here. The raw EditText is exposed, so reading and parsing its text is
   * left to callers.
   */
  @NonNull
  public final EditText banktransferAmount;

  @NonNull
  public final LinearLayout banktransferAmountlayout;

  @NonNull
  public final ImageView banktransferImageview;

  @NonNull
  public final Button banktransferPull;

  @NonNull
  public final Button banktransferPush;

  @NonNull
  public final LinearLayout banktransferPushlayout;

  @NonNull
  public final TextView banktransferTextview;

  /**
   * Private, so instances are made only in bind. The two LinearLayout and two Button parameters
   * share types. Swapping pull and push, or the two layouts, in bind's call would still compile
   * and bind the wrong views.
   */
  private ActivityBankTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bankTransferAppBar, @NonNull Toolbar bankTransferToolbar,
      @NonNull EditText banktransferAmount, @NonNull LinearLayout banktransferAmountlayout,
      @NonNull ImageView banktransferImageview, @NonNull Button banktransferPull,
      @NonNull Button banktransferPush, @NonNull LinearLayout banktransferPushlayout,
      @NonNull TextView banktransferTextview) {
    this.rootView = rootView;
    this.bankTransferAppBar = bankTransferAppBar;
    this.bankTransferToolbar = bankTransferToolbar;
    this.banktransferAmount = banktransferAmount;
    this.banktransferAmountlayout = banktransferAmountlayout;
    this.banktransferImageview = banktransferImageview;
    this.banktransferPull = banktransferPull;
    this.banktransferPush = banktransferPush;
    this.banktransferPushlayout = banktransferPushlayout;
    this.banktransferTextview = banktransferTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. Inflation
   * itself never attaches, so the layout root rather than the parent reaches bind.
   */
  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view just searched for. For
    // example, a layout lacking banktransfer_pull passes the first five checks and reports
    // banktransfer_pull's name.
    missingId: {
      id = R.id.bankTransfer_appBar;
      AppBarLayout bankTransferAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferAppBar == null) {
        break missingId;
      }

      id = R.id.bankTransfer_toolbar;
      Toolbar bankTransferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferToolbar == null) {
        break missingId;
      }

      id = R.id.banktransfer_amount;
      EditText banktransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (banktransferAmount == null) {
        break missingId;
      }

      id = R.id.banktransfer_amountlayout;
      LinearLayout banktransferAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (banktransferAmountlayout == null) {
        break missingId;
      }

      id = R.id.banktransfer_imageview;
      ImageView banktransferImageview = ViewBindings.findChildViewById(rootView, id);
      if (banktransferImageview == null) {
        break missingId;
      }

      id = R.id.banktransfer_pull;
      Button banktransferPull = ViewBindings.findChildViewById(rootView, id);
      if (banktransferPull == null) {
        break missingId;
      }

      id = R.id.banktransfer_push;
      Button banktransferPush = ViewBindings.findChildViewById(rootView, id);
      if (banktransferPush == null) {
        break missingId;
      }

      id = R.id.banktransfer_pushlayout;
      LinearLayout banktransferPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (banktransferPushlayout == null) {
        break missingId;
      }

      id = R.id.banktransfer_textview;
      TextView banktransferTextview = ViewBindings.findChildViewById(rootView, id);
      if (banktransferTextview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the root is of another type.
      return new ActivityBankTransferBinding((ConstraintLayout) rootView, bankTransferAppBar,
          bankTransferToolbar, banktransferAmount, banktransferAmountlayout, banktransferImageview,
          banktransferPull, banktransferPush, banktransferPushlayout, banktransferTextview);
    }
    // getResourceName yields the package:type/entry form, so the message shows a readable name
    // instead of the raw integer. Only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
