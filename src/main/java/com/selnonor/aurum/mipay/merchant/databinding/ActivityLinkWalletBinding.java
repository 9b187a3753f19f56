/*
 * Binds the activity_link_wallet layout, whose root is a NestedScrollView, and exposes seven
 * views. These are the app bar layout, the toolbar, three TextInputEditText fields named for
 * wallet number, phone number and password, a TextView with ID linkwallet_Button, and a progress
 * bar. inflate creates the tree, attaches it if asked, and calls bind. bind looks up the seven IDs
 * one by one in a fixed order and builds the binding only when every one is present. The first
 * absent ID ends the search and is named in a NullPointerException.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Instances exist only after bind has found all seven views, so callers can read any field without
 * a null check.
 */
public final class ActivityLinkWalletBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the layout root; getRoot returns this same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout linkwalletAppbarLayout;

  @NonNull
  public final TextView linkwalletButton;

  @NonNull
  public final TextInputEditText linkwalletPassword;

  @NonNull
  public final TextInputEditText linkwalletPhonenumber;

  @NonNull
  public final ProgressBar linkwalletProgressbar;

  @NonNull
  public final Toolbar linkwalletToolbar;

  @NonNull
  public final TextInputEditText linkwalletWalletnumber;

  private ActivityLinkWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout linkwalletAppbarLayout, @NonNull TextView linkwalletButton,
      @NonNull TextInputEditText linkwalletPassword,
      @NonNull TextInputEditText linkwalletPhonenumber,
      @NonNull ProgressBar linkwalletProgressbar, @NonNull Toolbar linkwalletToolbar,
      @NonNull TextInputEditText linkwalletWalletnumber) {
    this.rootView = rootView;
    this.linkwalletAppbarLayout = linkwalletAppbarLayout;
    this.linkwalletButton = linkwalletButton;
    this.linkwalletPassword = linkwalletPassword;
    this.linkwalletPhonenumber = linkwalletPhonenumber;
    this.linkwalletProgressbar = linkwalletProgressbar;
    this.linkwalletToolbar = linkwalletToolbar;
    this.linkwalletWalletnumber = linkwalletWalletnumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's XML layout attributes be resolved against it, even though
    // attachment is deferred.
    View root = inflater.inflate(R.layout.activity_link_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is appbarLayout, Button, password, phonenumber, progressbar, toolbar,
      // walletnumber; changing it changes which ID is reported when several are missing.
      id = R.id.linkwallet_appbarLayout;
      AppBarLayout linkwalletAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletAppbarLayout == null) {
        break missingId;
      }

      id = R.id.linkwallet_Button;
      TextView linkwalletButton = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletButton == null) {
        break missingId;
      }

      // The three text-input lookups differ only by ID, so a layout that swapped two of these IDs
      // would still bind, with the fields pointing at the swapped views.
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

      id = R.id.linkwallet_toolbar;
      Toolbar linkwalletToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletToolbar == null) {
        break missingId;
      }

      id = R.id.linkwallet_walletnumber;
      TextInputEditText linkwalletWalletnumber = ViewBindings.findChildViewById(rootView, id);
      if (linkwalletWalletnumber == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a NestedScrollView, for example if
      // the layout's root element changes.
      return new ActivityLinkWalletBinding((NestedScrollView) rootView, linkwalletAppbarLayout,
          linkwalletButton, linkwalletPassword, linkwalletPhonenumber, linkwalletProgressbar,
          linkwalletToolbar, linkwalletWalletnumber);
    }
    // Example: if linkwallet_progressbar and linkwallet_toolbar are both absent, the search breaks
    // at the progress bar and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
