/*
 * Turns the adapter_user_list_dialog layout into a holder of typed view references: inflate builds
 * the tree and passes its root to bind, which finds the name and phone TextViews by id. The root
 * LinearLayout serves both as getRoot and as userDialogContainer. If a child is missing, bind
 * throws instead of returning a partial holder.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdapterUserListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userDialogContainer;

  @NonNull
  public final TextView userDialogName;

  @NonNull
  public final TextView userDialogPhone;

  private AdapterUserListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userDialogContainer, @NonNull TextView userDialogName,
      @NonNull TextView userDialogPhone) {
    this.rootView = rootView;
    this.userDialogContainer = userDialogContainer;
    this.userDialogName = userDialogName;
    this.userDialogPhone = userDialogPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so parent only supplies layout params; attaching happens below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_user_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the root itself; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout userDialogContainer = (LinearLayout) rootView;

      id = R.id.user_dialog_name;
      TextView userDialogName = ViewBindings.findChildViewById(rootView, id);
      if (userDialogName == null) {
        break missingId;
      }

      id = R.id.user_dialog_phone;
      TextView userDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (userDialogPhone == null) {
        break missingId;
      }

      return new AdapterUserListDialogBinding((LinearLayout) rootView, userDialogContainer,
          userDialogName, userDialogPhone);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
