/*
 * Gives typed access to the load-cards bottom sheet layout. The inflate overloads build the tree
 * from R.layout.load_cards_bottomsheet, and bind resolves the root and nine child views before
 * calling the private constructor. The root ConstraintLayout is stored twice, as the private
 * rootView and the public bottomSheet, so both refer to the same object. One child is wrapped in a
 * LayoutNoDataPlaceholderBinding; the rest are plain widgets: a list, two progress bars, wallet
 * containers and text views, and a continue text view.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class LoadCardsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it straight from the root instead of searching for it by
   * ID.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Nested binding over the child with ID sheetloadbankscards_layout, built in bind.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding sheetloadbankscardsLayout;

  @NonNull
  public final ProgressBar sheetloadbankscardsProgressbar;

  /**
   * Holds the list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView sheetloadbankscardsRecyclerview;

  @NonNull
  public final LinearLayout sheetloadbankscardsWalletNumberlayout;

  @NonNull
  public final ProgressBar sheetloadbankscardsWalletbalanceProgressbar;

  @NonNull
  public final TextView sheetloadbankscardsWalletbalanceTv;

  @NonNull
  public final LinearLayout sheetloadbankscardsWalletlayout;

  @NonNull
  public final TextView sheetloadbankscardsWalletnumberTv;

  @NonNull
  public final TextView sheetloadcardsContinue;

  /**
   * Only bind calls this, passing the root twice, as rootView and as bottomSheet; several
   * parameters share a type, so the argument order must match the call in bind.
   */
  private LoadCardsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet,
      @NonNull LayoutNoDataPlaceholderBinding sheetloadbankscardsLayout,
      @NonNull ProgressBar sheetloadbankscardsProgressbar,
      @NonNull RecyclerView sheetloadbankscardsRecyclerview,
      @NonNull LinearLayout sheetloadbankscardsWalletNumberlayout,
      @NonNull ProgressBar sheetloadbankscardsWalletbalanceProgressbar,
      @NonNull TextView sheetloadbankscardsWalletbalanceTv,
      @NonNull LinearLayout sheetloadbankscardsWalletlayout,
      @NonNull TextView sheetloadbankscardsWalletnumberTv, @NonNull TextView sheetloadcardsContinue) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.sheetloadbankscardsLayout = sheetloadbankscardsLayout;
    this.sheetloadbankscardsProgressbar = sheetloadbankscardsProgressbar;
    this.sheetloadbankscardsRecyclerview = sheetloadbankscardsRecyclerview;
    this.sheetloadbankscardsWalletNumberlayout = sheetloadbankscardsWalletNumberlayout;
    this.sheetloadbankscardsWalletbalanceProgressbar = sheetloadbankscardsWalletbalanceProgressbar;
    this.sheetloadbankscardsWalletbalanceTv = sheetloadbankscardsWalletbalanceTv;
    this.sheetloadbankscardsWalletlayout = sheetloadbankscardsWalletlayout;
    this.sheetloadbankscardsWalletnumberTv = sheetloadbankscardsWalletnumberTv;
    this.sheetloadcardsContinue = sheetloadcardsContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root that bind needs; a given parent still
    // shapes its layout params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.load_cards_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadCardsBottomsheetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even if child views are also missing.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the missing view; the nested
      // layout is checked first, so if it and the progress bar are both absent, only
      // sheetloadbankscards_layout is reported.
      id = R.id.sheetloadbankscards_layout;
      View sheetloadbankscardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsLayout == null) {
        break missingId;
      }
      // Reached only with a non-null view; the found child is then held through that binding
      // rather than as a raw View.
      LayoutNoDataPlaceholderBinding binding_sheetloadbankscardsLayout = LayoutNoDataPlaceholderBinding.bind(sheetloadbankscardsLayout);

      id = R.id.sheetloadbankscards_progressbar;
      ProgressBar sheetloadbankscardsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsProgressbar == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_recyclerview;
      RecyclerView sheetloadbankscardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletNumberlayout;
      LinearLayout sheetloadbankscardsWalletNumberlayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsWalletNumberlayout == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletbalance_progressbar;
      ProgressBar sheetloadbankscardsWalletbalanceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsWalletbalanceProgressbar == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletbalance_tv;
      TextView sheetloadbankscardsWalletbalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsWalletbalanceTv == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletlayout;
      LinearLayout sheetloadbankscardsWalletlayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsWalletlayout == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletnumber_tv;
      TextView sheetloadbankscardsWalletnumberTv = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsWalletnumberTv == null) {
        break missingId;
      }

      id = R.id.sheetloadcards_continue;
      TextView sheetloadcardsContinue = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadcardsContinue == null) {
        break missingId;
      }

      // This cast repeats the one made for bottomSheet and cannot fail here, since that one
      // already succeeded.
      return new LoadCardsBottomsheetBinding((ConstraintLayout) rootView, bottomSheet,
          binding_sheetloadbankscardsLayout, sheetloadbankscardsProgressbar,
          sheetloadbankscardsRecyclerview, sheetloadbankscardsWalletNumberlayout,
          sheetloadbankscardsWalletbalanceProgressbar, sheetloadbankscardsWalletbalanceTv,
          sheetloadbankscardsWalletlayout, sheetloadbankscardsWalletnumberTv,
          sheetloadcardsContinue);
    }
    // Reports the first missing ID by its resource name, for example one ending in
    // id/sheetloadcards_continue when only the continue view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
