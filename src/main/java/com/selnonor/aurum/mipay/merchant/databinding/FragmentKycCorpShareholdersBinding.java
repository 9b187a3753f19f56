/*
 * Binds the corporate shareholders layout: a ConstraintLayout root with a title TextView, a
 * RecyclerView, and a LinearLayout container plus add and next buttons. Both inflate overloads
 * delegate to bind(), which looks up the five ids in a fixed order and either builds the binding
 * or throws, naming the first missing one.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for fragment_kyc_corp_shareholders (the list of shareholder rows with add and next
 * buttons); every field is resolved once in bind() and none is ever null afterwards.
 */
public final class FragmentKycCorpShareholdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton kycCorpShareholderAddButton;

  /**
   * The container is bound as its own field alongside the two buttons; bind() does not check that
   * the buttons sit inside it.
   */
  @NonNull
  public final LinearLayout kycCorpShareholderButtonsContainer;

  @NonNull
  public final MaterialButton kycCorpShareholderNextButton;

  /**
   * Bound only as a RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView kycCorpShareholderRecyclerView;

  @NonNull
  public final TextView kycCorpShareholderTitle;

  /**
   * Private; the five views arrive from bind() already checked to be non-null.
   */
  private FragmentKycCorpShareholdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton kycCorpShareholderAddButton,
      @NonNull LinearLayout kycCorpShareholderButtonsContainer,
      @NonNull MaterialButton kycCorpShareholderNextButton,
      @NonNull RecyclerView kycCorpShareholderRecyclerView,
      @NonNull TextView kycCorpShareholderTitle) {
    this.rootView = rootView;
    this.kycCorpShareholderAddButton = kycCorpShareholderAddButton;
    this.kycCorpShareholderButtonsContainer = kycCorpShareholderButtonsContainer;
    this.kycCorpShareholderNextButton = kycCorpShareholderNextButton;
    this.kycCorpShareholderRecyclerView = kycCorpShareholderRecyclerView;
    this.kycCorpShareholderTitle = kycCorpShareholderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycCorpShareholdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCorpShareholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout itself for bind(); attachToParent true adds
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_shareholders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorpShareholdersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // For example, if the add button and container are found but the next button is absent, id is
    // left at R.id.kyc_corp_shareholder_next_button, and the RecyclerView and title are not looked
    // up.
    missingId: {
      id = R.id.kyc_corp_shareholder_add_button;
      MaterialButton kycCorpShareholderAddButton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpShareholderAddButton == null) {
        break missingId;
      }

      id = R.id.kyc_corp_shareholder_buttons_container;
      LinearLayout kycCorpShareholderButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpShareholderButtonsContainer == null) {
        break missingId;
      }

      id = R.id.kyc_corp_shareholder_next_button;
      MaterialButton kycCorpShareholderNextButton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpShareholderNextButton == null) {
        break missingId;
      }

      id = R.id.kyc_corp_shareholder_recyclerView;
      // The id ends in a camel-case recyclerView, kyc_corp_shareholder_recyclerView, and the
      // layout must use that exact spelling.
      RecyclerView kycCorpShareholderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpShareholderRecyclerView == null) {
        break missingId;
      }

      id = R.id.kyc_corp_shareholder_title;
      TextView kycCorpShareholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpShareholderTitle == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout root to be a ConstraintLayout.
      return new FragmentKycCorpShareholdersBinding((ConstraintLayout) rootView,
          kycCorpShareholderAddButton, kycCorpShareholderButtonsContainer,
          kycCorpShareholderNextButton, kycCorpShareholderRecyclerView, kycCorpShareholderTitle);
    }
    // getResourceName gives package:id/name, so the message names the missing layout id rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
