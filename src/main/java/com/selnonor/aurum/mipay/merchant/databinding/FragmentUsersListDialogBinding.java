/*
 * Binds the fragment_users_list_dialog layout, whose root must be a ConstraintLayout, and exposes
 * four widgets plus one included section held as a nested PlaceholderOopsBinding. inflate passes
 * the inflated root to bind, which finds the five children in order and wraps the placeholder view
 * with PlaceholderOopsBinding.bind. It builds the binding only if all five were found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentUsersListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout usersListDialogEdittextlayout;

  /**
   * Held as a nested binding rather than a View, so the placeholder's own children are reached
   * through this object.
   */
  @NonNull
  public final PlaceholderOopsBinding usersListDialogPlaceholder;

  @NonNull
  public final ProgressBar usersListDialogProgressBar;

  @NonNull
  public final RecyclerView usersListDialogRecyclerView;

  @NonNull
  public final TextInputEditText usersListDialogSearchEt;

  private FragmentUsersListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout usersListDialogEdittextlayout,
      @NonNull PlaceholderOopsBinding usersListDialogPlaceholder,
      @NonNull ProgressBar usersListDialogProgressBar,
      @NonNull RecyclerView usersListDialogRecyclerView,
      @NonNull TextInputEditText usersListDialogSearchEt) {
    this.rootView = rootView;
    this.usersListDialogEdittextlayout = usersListDialogEdittextlayout;
    this.usersListDialogPlaceholder = usersListDialogPlaceholder;
    this.usersListDialogProgressBar = usersListDialogProgressBar;
    this.usersListDialogRecyclerView = usersListDialogRecyclerView;
    this.usersListDialogSearchEt = usersListDialogSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root, not the
    // parent, before it is handed to bind.
    View root = inflater.inflate(R.layout.fragment_users_list_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast, and its descendants are searched, not
   * the root itself.
   */
  @NonNull
  public static FragmentUsersListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.usersListDialog_edittextlayout;
      TextInputLayout usersListDialogEdittextlayout = ViewBindings.findChildViewById(rootView, id);
      if (usersListDialogEdittextlayout == null) {
        break missingId;
      }

      id = R.id.usersListDialog_placeholder;
      View usersListDialogPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (usersListDialogPlaceholder == null) {
        break missingId;
      }
      // The nested binding is created here, after the placeholder is found and before the progress
      // bar is looked up, and this result, not the raw view, goes to the constructor.
      PlaceholderOopsBinding binding_usersListDialogPlaceholder = PlaceholderOopsBinding.bind(usersListDialogPlaceholder);

      id = R.id.usersListDialog_progressBar;
      ProgressBar usersListDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (usersListDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.usersListDialog_recyclerView;
      RecyclerView usersListDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersListDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.usersListDialog_search_et;
      TextInputEditText usersListDialogSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (usersListDialogSearchEt == null) {
        break missingId;
      }

      return new FragmentUsersListDialogBinding((ConstraintLayout) rootView,
          usersListDialogEdittextlayout, binding_usersListDialogPlaceholder,
          usersListDialogProgressBar, usersListDialogRecyclerView, usersListDialogSearchEt);
    }
    // id names the first failed lookup. If the recycler view is absent, the edit text layout,
    // placeholder and progress bar lookups succeed, id stays R.id.usersListDialog_recyclerView,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
