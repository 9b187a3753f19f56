/*
 * Gives typed access to the sheet_load_banks_cards_list layout: a root ConstraintLayout with a
 * RecyclerView, two ProgressBars, a wallet LinearLayout, a balance TextView, a continue TextView
 * and an included placeholder layout. The included part is exposed as its own
 * LayoutNoDataPlaceholderBinding rather than a raw view, so callers reach its children through
 * that object. inflate creates the tree and delegates to bind. bind resolves seven IDs in a fixed
 * order and throws naming the first that is absent.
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

/**
 * A view binding class for the layout file R.layout.sheet_load_banks_cards_list Use the static
 * functions to create a new instance.
 */
@SuppressWarnings("unused")
public final class SheetLoadBanksCardsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding that bind builds from the view found under
   * sheetloadbankscards_layout, not that view itself.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding sheetloadbankscardsLayout;

  @NonNull
  public final ProgressBar sheetloadbankscardsProgressbar;

  @NonNull
  public final RecyclerView sheetloadbankscardsRecyclerview;

  /**
   * A second ProgressBar, looked up under its own ID and separate from
   * sheetloadbankscardsProgressbar.
   */
  @NonNull
  public final ProgressBar sheetloadbankscardsWalletbalanceProgressbar;

  @NonNull
  public final TextView sheetloadbankscardsWalletbalanceTv;

  @NonNull
  public final LinearLayout sheetloadbankscardsWalletlayout;

  @NonNull
  public final TextView sheetloadcardsContinue;

  private SheetLoadBanksCardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataPlaceholderBinding sheetloadbankscardsLayout,
      @NonNull ProgressBar sheetloadbankscardsProgressbar,
      @NonNull RecyclerView sheetloadbankscardsRecyclerview,
      @NonNull ProgressBar sheetloadbankscardsWalletbalanceProgressbar,
      @NonNull TextView sheetloadbankscardsWalletbalanceTv,
      @NonNull LinearLayout sheetloadbankscardsWalletlayout,
      @NonNull TextView sheetloadcardsContinue) {
    this.rootView = rootView;
    this.sheetloadbankscardsLayout = sheetloadbankscardsLayout;
    this.sheetloadbankscardsProgressbar = sheetloadbankscardsProgressbar;
    this.sheetloadbankscardsRecyclerview = sheetloadbankscardsRecyclerview;
    this.sheetloadbankscardsWalletbalanceProgressbar = sheetloadbankscardsWalletbalanceProgressbar;
    this.sheetloadbankscardsWalletbalanceTv = sheetloadbankscardsWalletbalanceTv;
    this.sheetloadbankscardsWalletlayout = sheetloadbankscardsWalletlayout;
    this.sheetloadcardsContinue = sheetloadcardsContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLoadBanksCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLoadBanksCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the sheet's own root, not parent, is what bind receives. parent
    // only shapes layout params, and addView follows only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.sheet_load_banks_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLoadBanksCardsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sheetloadbankscards_layout;
      // Found as a plain View because only its ID is checked here; the view is then handed to the
      // nested bind on the next step.
      View sheetloadbankscardsLayout = ViewBindings.findChildViewById(rootView, R.id.sheetloadbankscards_layout);
      if (sheetloadbankscardsLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining six lookups, so any exception it raises surfaces
      // before this method checks the progress bars and other children.
      LayoutNoDataPlaceholderBinding binding_sheetloadbankscardsLayout = LayoutNoDataPlaceholderBinding.bind(sheetloadbankscardsLayout);

      // From here id again tracks the current lookup. For example, if only
      // sheetloadbankscards_walletlayout is missing, the five earlier checks pass and the message
      // names that ID.
      id = R.id.sheetloadbankscards_progressbar;
      ProgressBar sheetloadbankscardsProgressbar = ViewBindings.findChildViewById(rootView, R.id.sheetloadbankscards_progressbar);
      if (sheetloadbankscardsProgressbar == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_recyclerview;
      RecyclerView sheetloadbankscardsRecyclerview = ViewBindings.findChildViewById(rootView, R.id.sheetloadbankscards_recyclerview);
      if (sheetloadbankscardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletbalance_progressbar;
      ProgressBar sheetloadbankscardsWalletbalanceProgressbar = ViewBindings.findChildViewById(rootView, R.id.sheetloadbankscards_walletbalance_progressbar);
      if (sheetloadbankscardsWalletbalanceProgressbar == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletbalance_tv;
      TextView sheetloadbankscardsWalletbalanceTv = ViewBindings.findChildViewById(rootView, R.id.sheetloadbankscards_walletbalance_tv);
      if (sheetloadbankscardsWalletbalanceTv == null) {
        break missingId;
      }

      id = R.id.sheetloadbankscards_walletlayout;
      LinearLayout sheetloadbankscardsWalletlayout = ViewBindings.findChildViewById(rootView, R.id.sheetloadbankscards_walletlayout);
      if (sheetloadbankscardsWalletlayout == null) {
        break missingId;
      }

      id = R.id.sheetloadcards_continue;
      TextView sheetloadcardsContinue = ViewBindings.findChildViewById(rootView, R.id.sheetloadcards_continue);
      if (sheetloadcardsContinue == null) {
        break missingId;
      }

      // The binding object for the placeholder is stored, not the included view. rootView must be
      // a ConstraintLayout or this cast throws ClassCastException.
      return new SheetLoadBanksCardsListBinding((ConstraintLayout) rootView,
          binding_sheetloadbankscardsLayout, sheetloadbankscardsProgressbar,
          sheetloadbankscardsRecyclerview, sheetloadbankscardsWalletbalanceProgressbar,
          sheetloadbankscardsWalletbalanceTv, sheetloadbankscardsWalletlayout,
          sheetloadcardsContinue);
    }
    // The full package:id/entry form lets the message name the layout ID instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
