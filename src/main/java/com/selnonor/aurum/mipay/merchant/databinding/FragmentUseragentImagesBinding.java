/*
 * Binds the fragment_useragent_images layout, whose root must be a NestedScrollView, and exposes
 * twenty of its children, of several widget types, as final fields. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up all twenty children in a fixed order and
 * builds the binding only when every one is present. The first absent id aborts with a
 * NullPointerException carrying that id's resource name. Five children are typed as plain View, so
 * their lookups accept any widget type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentUseragentImagesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * NestedScrollView to fill it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names do not follow one rule from their ids. infoTitle maps to R.id.info_title_,
   * kycCorpImagesProgressbar keeps its camel-case id, and kycImgCorpSaveButton maps to
   * R.id.kyc_img__corp_save_button, so bind holds the exact pairing.
   */
  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageLicense;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final ImageView imgBoard;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoTitle1;

  @NonNull
  public final TextView infoTitle2;

  @NonNull
  public final TextView infoTitle3;

  @NonNull
  public final TextView infoTitle6;

  @NonNull
  public final ProgressBar kycCorpImagesProgressbar;

  @NonNull
  public final TextView kycCorpImagesProgressbarindication;

  /**
   * The five divider fields are typed as View, so callers get only View methods from them unless
   * they cast.
   */
  @NonNull
  public final View kycImgBoardResD3ivider;

  @NonNull
  public final View kycImgBoardResDivder;

  @NonNull
  public final View kycImgBoardResDivider;

  @NonNull
  public final View kycImgBoardResDivider1;

  @NonNull
  public final View kycImgBoardResDividerr;

  @NonNull
  public final MaterialButton kycImgCorpSaveButton;

  @NonNull
  public final AppBarLayout useragentBasicAppbar;

  @NonNull
  public final Toolbar useragentBasicToolbar;

  /**
   * Private, so instances come only from bind after all twenty lookups have succeeded; the
   * references are stored as given.
   */
  private FragmentUseragentImagesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageAddress, @NonNull ImageView imageLicense,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSign, @NonNull ImageView imgBoard,
      @NonNull TextView infoTitle, @NonNull TextView infoTitle1, @NonNull TextView infoTitle2,
      @NonNull TextView infoTitle3, @NonNull TextView infoTitle6,
      @NonNull ProgressBar kycCorpImagesProgressbar,
      @NonNull TextView kycCorpImagesProgressbarindication, @NonNull View kycImgBoardResD3ivider,
      @NonNull View kycImgBoardResDivder, @NonNull View kycImgBoardResDivider,
      @NonNull View kycImgBoardResDivider1, @NonNull View kycImgBoardResDividerr,
      @NonNull MaterialButton kycImgCorpSaveButton, @NonNull AppBarLayout useragentBasicAppbar,
      @NonNull Toolbar useragentBasicToolbar) {
    this.rootView = rootView;
    this.imageAddress = imageAddress;
    this.imageLicense = imageLicense;
    this.imagePhoto = imagePhoto;
    this.imageSign = imageSign;
    this.imgBoard = imgBoard;
    this.infoTitle = infoTitle;
    this.infoTitle1 = infoTitle1;
    this.infoTitle2 = infoTitle2;
    this.infoTitle3 = infoTitle3;
    this.infoTitle6 = infoTitle6;
    this.kycCorpImagesProgressbar = kycCorpImagesProgressbar;
    this.kycCorpImagesProgressbarindication = kycCorpImagesProgressbarindication;
    this.kycImgBoardResD3ivider = kycImgBoardResD3ivider;
    this.kycImgBoardResDivder = kycImgBoardResDivder;
    this.kycImgBoardResDivider = kycImgBoardResDivider;
    this.kycImgBoardResDivider1 = kycImgBoardResDivider1;
    this.kycImgBoardResDividerr = kycImgBoardResDividerr;
    this.kycImgCorpSaveButton = kycImgCorpSaveButton;
    this.useragentBasicAppbar = useragentBasicAppbar;
    this.useragentBasicToolbar = useragentBasicToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root every time without touching the children.
    return rootView;
  }

  @NonNull
  public static FragmentUseragentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout parameters
    // until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseragentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // rather than this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_useragent_images, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is attached before bind, so a bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants, not the root itself, and a typed lookup that
   * finds a different widget fails with ClassCastException at its assignment instead of reaching
   * the NullPointerException below.
   */
  @NonNull
  public static FragmentUseragentImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_address;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_license;
      ImageView imageLicense = ViewBindings.findChildViewById(rootView, id);
      if (imageLicense == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.img_board;
      ImageView imgBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgBoard == null) {
        break missingId;
      }

      // The id ends in an underscore, R.id.info_title_, and is distinct from R.id.info_title_1
      // looked up next.
      id = R.id.info_title_;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_1;
      TextView infoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle1 == null) {
        break missingId;
      }

      id = R.id.info_title_2;
      TextView infoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle2 == null) {
        break missingId;
      }

      id = R.id.info_title_3;
      TextView infoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle3 == null) {
        break missingId;
      }

      id = R.id.info_title_6;
      TextView infoTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle6 == null) {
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

      id = R.id.kyc_img_board_res_d3ivider;
      // No widget type is required for this lookup or the four divider lookups after it, so only
      // absence can fail them.
      View kycImgBoardResD3ivider = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBoardResD3ivider == null) {
        break missingId;
      }

      id = R.id.kyc_img_board_res_divder;
      View kycImgBoardResDivder = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBoardResDivder == null) {
        break missingId;
      }

      id = R.id.kyc_img_board_res_divider;
      View kycImgBoardResDivider = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBoardResDivider == null) {
        break missingId;
      }

      id = R.id.kyc_img_board_res_divider1;
      View kycImgBoardResDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBoardResDivider1 == null) {
        break missingId;
      }

      id = R.id.kyc_img_board_res_dividerr;
      View kycImgBoardResDividerr = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBoardResDividerr == null) {
        break missingId;
      }

      id = R.id.kyc_img__corp_save_button;
      MaterialButton kycImgCorpSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (kycImgCorpSaveButton == null) {
        break missingId;
      }

      id = R.id.useragent_basic_appbar;
      AppBarLayout useragentBasicAppbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicAppbar == null) {
        break missingId;
      }

      id = R.id.useragent_basic_toolbar;
      Toolbar useragentBasicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicToolbar == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast requires the root to be a NestedScrollView
      // and throws ClassCastException otherwise.
      return new FragmentUseragentImagesBinding((NestedScrollView) rootView, imageAddress,
          imageLicense, imagePhoto, imageSign, imgBoard, infoTitle, infoTitle1, infoTitle2,
          infoTitle3, infoTitle6, kycCorpImagesProgressbar, kycCorpImagesProgressbarindication,
          kycImgBoardResD3ivider, kycImgBoardResDivder, kycImgBoardResDivider, kycImgBoardResDivider1,
          kycImgBoardResDividerr, kycImgCorpSaveButton, useragentBasicAppbar, useragentBasicToolbar);
    }
    // id is left at the failing lookup. If only kyc_img_board_res_divider is absent, the fourteen
    // lookups before it succeed, id stays R.id.kyc_img_board_res_divider, and the message ends
    // with that entry's full resource name, of the form package:id/kyc_img_board_res_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
