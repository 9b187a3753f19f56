/*
 * Connects the views of layout fragment_kyc_corp_signatory to typed fields. inflate() builds a
 * view tree from that layout and hands its root to bind(). bind() looks up five required children
 * by id, then passes them and the root, cast to ConstraintLayout, to the private constructor.
 * Because bind() is the only caller of that constructor, an instance exists only when every lookup
 * succeeded; otherwise bind() throws a NullPointerException naming the first id it could not find.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for fragment_kyc_corp_signatory (the list of signatory rows with add and next
 * buttons); every field is resolved once in bind() and none is ever null afterwards.
 */
public final class FragmentKycCorpSignatoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton kycCorpSignatoryAddButton;

  @NonNull
  public final LinearLayout kycCorpSignatoryButtonsContainer;

  @NonNull
  public final ProgressBar kycCorpSignatoryButtonsContainerProgressbar;

  @NonNull
  public final MaterialButton kycCorpSignatoryNextButton;

  @NonNull
  public final RecyclerView signatoryRecyclerView;

  /**
   * Called only from bind(), after every lookup has returned a view, so no argument reaches it as
   * null.
   */
  private FragmentKycCorpSignatoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton kycCorpSignatoryAddButton,
      @NonNull LinearLayout kycCorpSignatoryButtonsContainer,
      @NonNull ProgressBar kycCorpSignatoryButtonsContainerProgressbar,
      @NonNull MaterialButton kycCorpSignatoryNextButton,
      @NonNull RecyclerView signatoryRecyclerView) {
    this.rootView = rootView;
    this.kycCorpSignatoryAddButton = kycCorpSignatoryAddButton;
    this.kycCorpSignatoryButtonsContainer = kycCorpSignatoryButtonsContainer;
    this.kycCorpSignatoryButtonsContainerProgressbar = kycCorpSignatoryButtonsContainerProgressbar;
    this.kycCorpSignatoryNextButton = kycCorpSignatoryNextButton;
    this.signatoryRecyclerView = signatoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycCorpSignatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCorpSignatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a non-null parent only supplies LayoutParams
    // and inflate returns the layout's own root rather than the parent; the attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_signatory, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorpSignatoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.kyc_corp_signatory_add_button;
      MaterialButton kycCorpSignatoryAddButton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpSignatoryAddButton == null) {
        break missingId;
      }

      id = R.id.kyc_corp_signatory_buttons_container;
      LinearLayout kycCorpSignatoryButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpSignatoryButtonsContainer == null) {
        break missingId;
      }

      id = R.id.kyc_corp_signatory_buttons_container_progressbar;
      ProgressBar kycCorpSignatoryButtonsContainerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpSignatoryButtonsContainerProgressbar == null) {
        break missingId;
      }

      // Example: if only the next button is absent, the first three lookups pass, id becomes
      // R.id.kyc_corp_signatory_next_button, the block is left, and the recycler view is never
      // searched.
      id = R.id.kyc_corp_signatory_next_button;
      MaterialButton kycCorpSignatoryNextButton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpSignatoryNextButton == null) {
        break missingId;
      }

      id = R.id.signatory_recyclerView;
      RecyclerView signatoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signatoryRecyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a tree with another root type throws
      // ClassCastException here, after all five children were found.
      return new FragmentKycCorpSignatoryBinding((ConstraintLayout) rootView,
          kycCorpSignatoryAddButton, kycCorpSignatoryButtonsContainer,
          kycCorpSignatoryButtonsContainerProgressbar, kycCorpSignatoryNextButton,
          signatoryRecyclerView);
    }
    // The label and this String can both be named missingId because Java keeps labels apart from
    // variables; getResourceName turns the int into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
