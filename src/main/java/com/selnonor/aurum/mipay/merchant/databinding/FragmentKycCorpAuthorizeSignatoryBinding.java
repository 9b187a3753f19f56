/*
 * Binds the fragment_kyc_corp_authorize_signatory layout to typed fields: an image, a constraint
 * container, a next button, a progress bar, a RecyclerView, a success container, three text views
 * and a plain Button. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each of the ten children by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. An instance is built only when
 * all ten are found, and getRoot returns the LinearLayout at the top of that tree.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentKycCorpAuthorizeSignatoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout kycCorpAuthoriseLayout;

  @NonNull
  public final MaterialButton kycCorpAuthoriseNext;

  @NonNull
  public final ProgressBar kycCorpAuthoriseProgressbar;

  /**
   * Only the reference is stored here; no adapter or layout manager is set, so the caller must
   * attach them.
   */
  @NonNull
  public final RecyclerView kycCorpAuthoriseRecyclerview;

  /**
   * Typed as LinearLayout like the root, but it is a separate child located under the root by its
   * own id.
   */
  @NonNull
  public final LinearLayout kycCorpAuthoriseSuccessLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as android.widget.Button, unlike kycCorpAuthoriseNext, so only Button methods are
   * available through this field.
   */
  @NonNull
  public final Button unauthorisedButton;

  /**
   * Private; bind calls it only after all ten lookups succeed, so no field is ever null.
   */
  private FragmentKycCorpAuthorizeSignatoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout kycCorpAuthoriseLayout,
      @NonNull MaterialButton kycCorpAuthoriseNext,
      @NonNull ProgressBar kycCorpAuthoriseProgressbar,
      @NonNull RecyclerView kycCorpAuthoriseRecyclerview,
      @NonNull LinearLayout kycCorpAuthoriseSuccessLayout, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull Button unauthorisedButton) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.kycCorpAuthoriseLayout = kycCorpAuthoriseLayout;
    this.kycCorpAuthoriseNext = kycCorpAuthoriseNext;
    this.kycCorpAuthoriseProgressbar = kycCorpAuthoriseProgressbar;
    this.kycCorpAuthoriseRecyclerview = kycCorpAuthoriseRecyclerview;
    this.kycCorpAuthoriseSuccessLayout = kycCorpAuthoriseSuccessLayout;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.unauthorisedButton = unauthorisedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycCorpAuthorizeSignatoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the result detached, and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCorpAuthorizeSignatoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which is what
    // bind needs. The parent only provides layout params, and addView attaches the root afterward,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_authorize_signatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorpAuthorizeSignatoryBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block and is set before each lookup, so after a break it holds the
    // id of the first missing view. Ids after that one are never checked.
    int id;
    // Lookups run in field order. For example, if both textView5 and unauthorised_button were
    // absent, the block breaks at R.id.textView5 and the message reports only that id.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.kyc_corp_authorise_layout;
      ConstraintLayout kycCorpAuthoriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAuthoriseLayout == null) {
        break missingId;
      }

      id = R.id.kyc_corp_authorise_next;
      MaterialButton kycCorpAuthoriseNext = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAuthoriseNext == null) {
        break missingId;
      }

      id = R.id.kyc_corp_authorise_progressbar;
      ProgressBar kycCorpAuthoriseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAuthoriseProgressbar == null) {
        break missingId;
      }

      id = R.id.kyc_corp_authorise_recyclerview;
      RecyclerView kycCorpAuthoriseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAuthoriseRecyclerview == null) {
        break missingId;
      }

      id = R.id.kyc_corp_authorise_success_layout;
      LinearLayout kycCorpAuthoriseSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAuthoriseSuccessLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.unauthorised_button;
      // The last of the ten lookups; getting past it means every required view exists. This local
      // fills the unauthorisedButton field.
      Button unauthoriseButton = ViewBindings.findChildViewById(rootView, id);
      if (unauthoriseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentKycCorpAuthorizeSignatoryBinding((LinearLayout) rootView, imageView2,
          kycCorpAuthoriseLayout, kycCorpAuthoriseNext, kycCorpAuthoriseProgressbar,
          kycCorpAuthoriseRecyclerview, kycCorpAuthoriseSuccessLayout, textView, textView5, textView6,
          unauthoriseButton);
    }
    // Reports the resource name instead of the raw integer, so the failing view can be traced to
    // its layout entry. getResourceName itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
