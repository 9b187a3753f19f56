/*
 * Binds the bottom_sheet_link_wallet layout to typed fields. Either inflate overload builds the
 * tree and passes its root to bind, which checks five required children in order and passes them,
 * with the root, to the private constructor; the first missing one stops the search and is named
 * in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

public final class BottomSheetLinkWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the root itself here, so bottomsheet and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomsheet;

  /**
   * Typed as TextView despite its name, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView linkwalletButton;

  @NonNull
  public final TextInputEditText linkwalletPassword;

  @NonNull
  public final TextInputEditText linkwalletPhonenumber;

  @NonNull
  public final ProgressBar linkwalletProgressbar;

  @NonNull
  public final TextInputEditText linkwalletWalletnumber;

  private BottomSheetLinkWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull TextView linkwalletButton,
      @NonNull TextInputEditText linkwalletPassword,
      @NonNull TextInputEditText linkwalletPhonenumber,
      @NonNull ProgressBar linkwalletProgressbar,
      @NonNull TextInputEditText linkwalletWalletnumber) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.linkwalletButton = linkwalletButton;
    this.linkwalletPassword = linkwalletPassword;
    this.linkwalletPhonenumber = linkwalletPhonenumber;
    this.linkwalletProgressbar = linkwalletProgressbar;
    this.linkwalletWalletnumber = linkwalletWalletnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLinkWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the sheet's root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLinkWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the sheet's root, which bind casts; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_link_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLinkWalletBinding bind(@NonNull View rootView) {
    // Cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before missing children are checked.
    LinearLayout bottomsheet = (LinearLayout) rootView;

    int id;
    // id is assigned ahead of each lookup; for example, if linkwallet_Button is found but
    // linkwallet_password is not, the block exits with id equal to R.id.linkwallet_password.
    missingId: {
      id = R.id.linkwallet_Button;
      TextView linkwalletButton = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletButton == null) {
        break missingId;
      }

      id = R.id.linkwallet_password;
      TextInputEditText linkwalletPassword = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletPassword == null) {
        break missingId;
      }

      id = R.id.linkwallet_phonenumber;
      TextInputEditText linkwalletPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletPhonenumber == null) {
        break missingId;
      }

      id = R.id.linkwallet_progressbar;
      ProgressBar linkwalletProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletProgressbar == null) {
        break missingId;
      }

      id = R.id.linkwallet_walletnumber;
      TextInputEditText linkwalletWalletnumber = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletWalletnumber == null) {
        break missingId;
      }

      return new BottomSheetLinkWalletBinding((LinearLayout) rootView, bottomsheet, linkwalletButton,
          linkwalletPassword, linkwalletPhonenumber, linkwalletProgressbar,
          linkwalletWalletnumber);
    }
    // Turns the saved id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
