/*
 * Binds the corporate KYC images layout: a NestedScrollView root holding three ImageViews, a
 * progress bar with its indication TextView, three label TextViews and a save button. inflate()
 * builds the view tree and delegates to bind(), which walks the nine ids in a fixed order. The
 * first absent id aborts with a NullPointerException naming it; otherwise all nine views go into
 * the private constructor. The instance only holds references and does no work of its own.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for fragment_kyc_corp_images (board resolution, colour photo and signature of the
 * corporate KYC); every field is resolved once in bind() and none is ever null afterwards.
 */
public final class FragmentKycCorpImagesBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind() rejects through its cast any layout whose root is of
   * another class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Checked first of the nine, so a layout missing it reports R.id.kycCorpBoardimage even if other
   * views are absent too.
   */
  @NonNull
  public final ImageView kycCorpBoardimage;

  @NonNull
  public final ProgressBar kycCorpImagesProgressbar;

  /**
   * Kept separate from the ProgressBar field, and bind() requires both to be present.
   */
  @NonNull
  public final TextView kycCorpImagesProgressbarindication;

  @NonNull
  public final ImageView kycCorpProfileimage;

  @NonNull
  public final ImageView kycCorpSignatureimage;

  @NonNull
  public final TextView kycImgBoard;

  @NonNull
  public final TextView kycImgColor;

  @NonNull
  public final MaterialButton kycImgCorpSaveButton;

  @NonNull
  public final TextView kycImgDigitalSign;

  /**
   * Private so that an instance exists only after bind() has found all nine views.
   */
  private FragmentKycCorpImagesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView kycCorpBoardimage, @NonNull ProgressBar kycCorpImagesProgressbar,
      @NonNull TextView kycCorpImagesProgressbarindication, @NonNull ImageView kycCorpProfileimage,
      @NonNull ImageView kycCorpSignatureimage, @NonNull TextView kycImgBoard,
      @NonNull TextView kycImgColor, @NonNull MaterialButton kycImgCorpSaveButton,
      @NonNull TextView kycImgDigitalSign) {
    this.rootView = rootView;
    this.kycCorpBoardimage = kycCorpBoardimage;
    this.kycCorpImagesProgressbar = kycCorpImagesProgressbar;
    this.kycCorpImagesProgressbarindication = kycCorpImagesProgressbarindication;
    this.kycCorpProfileimage = kycCorpProfileimage;
    this.kycCorpSignatureimage = kycCorpSignatureimage;
    this.kycImgBoard = kycImgBoard;
    this.kycImgColor = kycImgColor;
    this.kycImgCorpSaveButton = kycImgCorpSaveButton;
    this.kycImgDigitalSign = kycImgDigitalSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycCorpImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCorpImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView itself. parent, if given, only
    // supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorpImagesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // For example, if the first five lookups succeed but kyc_img_board is absent, the break leaves
    // id at R.id.kyc_img_board and skips kyc_img_color, the save button and kyc_img_digital_sign.
    missingId: {
      id = R.id.kycCorpBoardimage;
      ImageView kycCorpBoardimage = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpBoardimage == null) {
        break missingId;
      }

      id = R.id.kycCorpImagesProgressbar;
      ProgressBar kycCorpImagesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpImagesProgressbar == null) {
        break missingId;
      }

      id = R.id.kycCorpImagesProgressbarindication;
      TextView kycCorpImagesProgressbarindication = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpImagesProgressbarindication == null) {
        break missingId;
      }

      id = R.id.kycCorpProfileimage;
      ImageView kycCorpProfileimage = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpProfileimage == null) {
        break missingId;
      }

      id = R.id.kycCorpSignatureimage;
      ImageView kycCorpSignatureimage = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpSignatureimage == null) {
        break missingId;
      }

      id = R.id.kyc_img_board;
      TextView kycImgBoard = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBoard == null) {
        break missingId;
      }

      id = R.id.kyc_img_color;
      TextView kycImgColor = ViewBindings.findChildViewById(rootView, id);
      if (kycImgColor == null) {
        break missingId;
      }

      // The resource id has a double underscore, kyc_img__corp_save_button, while the field name
      // drops it; a layout id spelled with one underscore would not be found here.
      id = R.id.kyc_img__corp_save_button;
      MaterialButton kycImgCorpSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (kycImgCorpSaveButton == null) {
        break missingId;
      }

      id = R.id.kyc_img_digital_sign;
      TextView kycImgDigitalSign = ViewBindings.findChildViewById(rootView, id);
      if (kycImgDigitalSign == null) {
        break missingId;
      }

      // All nine views were found, so the root is cast to NestedScrollView and passed on with the
      // views in lookup order.
      return new FragmentKycCorpImagesBinding((NestedScrollView) rootView, kycCorpBoardimage,
          kycCorpImagesProgressbar, kycCorpImagesProgressbarindication, kycCorpProfileimage,
          kycCorpSignatureimage, kycImgBoard, kycImgColor, kycImgCorpSaveButton,
          kycImgDigitalSign);
    }
    // getResourceName maps the saved id to package:id/name, so the message shows the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
