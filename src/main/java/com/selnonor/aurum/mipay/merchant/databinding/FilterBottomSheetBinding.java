/*
 * Binds the filter_bottom_sheet layout: a ConstraintLayout root that also serves as the
 * bottomSheet field. The root holds a filter TextView, two DateInputBox fields, a Spinner and a
 * LinearLayout. The inflate overloads produce the tree and call bind. bind first casts the root,
 * then looks up five children by id in order, returning the binding only when all resolve. The
 * first missing id ends the search and is named in a NullPointerException.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;
import com.selnonor.aurum.mipay.merchant.views.DateInputBox;

public final class FilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView bottomsheetfilterFilter;

  /**
   * Filled from a lookup whose generic result is cast to DateInputBox on assignment, so a view
   * with this id of another class throws ClassCastException during bind.
   */
  @NonNull
  public final DateInputBox bottomsheetfilterFromdate;

  @NonNull
  public final Spinner bottomsheetfilterServiceSpinner;

  @NonNull
  public final DateInputBox bottomsheetfilterTodate;

  @NonNull
  public final LinearLayout sheetloadbankscardsWalletlayout;

  private FilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView bottomsheetfilterFilter,
      @NonNull DateInputBox bottomsheetfilterFromdate,
      @NonNull Spinner bottomsheetfilterServiceSpinner,
      @NonNull DateInputBox bottomsheetfilterTodate,
      @NonNull LinearLayout sheetloadbankscardsWalletlayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomsheetfilterFilter = bottomsheetfilterFilter;
    this.bottomsheetfilterFromdate = bottomsheetfilterFromdate;
    this.bottomsheetfilterServiceSpinner = bottomsheetfilterServiceSpinner;
    this.bottomsheetfilterTodate = bottomsheetfilterTodate;
    this.sheetloadbankscardsWalletlayout = sheetloadbankscardsWalletlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ConstraintLayout root rather than the parent.
    // Attaching happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      // The root cast is the first step and sits outside any id check. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched, and this field
      // can never be the one reported missing.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.bottomsheetfilter_filter;
      TextView bottomsheetfilterFilter = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetfilterFilter == null) {
        break missingId;
      }

      id = R.id.bottomsheetfilter_fromdate;
      // As with the to-date field, a child with this id that is not a DateInputBox fails with
      // ClassCastException at this assignment, not with the missing-view message.
      DateInputBox bottomsheetfilterFromdate = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetfilterFromdate == null) {
        break missingId;
      }

      id = R.id.bottomsheetfilter_service_spinner;
      Spinner bottomsheetfilterServiceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetfilterServiceSpinner == null) {
        break missingId;
      }

      id = R.id.bottomsheetfilter_todate;
      DateInputBox bottomsheetfilterTodate = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetfilterTodate == null) {
        break missingId;
      }

      // Last lookup: with the four before it found and sheetloadbankscards_walletlayout absent, id
      // still holds this id when the block exits, so the message names it.
      id = R.id.sheetloadbankscards_walletlayout;
      LinearLayout sheetloadbankscardsWalletlayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetloadbankscardsWalletlayout == null) {
        break missingId;
      }

      // The first two arguments are both the root, so rootView and bottomSheet refer to one view.
      return new FilterBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
          bottomsheetfilterFilter, bottomsheetfilterFromdate, bottomsheetfilterServiceSpinner,
          bottomsheetfilterTodate, sheetloadbankscardsWalletlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
