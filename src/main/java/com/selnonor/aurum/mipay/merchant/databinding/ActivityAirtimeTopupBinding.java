package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds the activity_airtime_topup layout. inflate creates the views from the layout and calls
 * bind on the root; bind looks up the required airtime_navHost FragmentContainerView and returns
 * it with the root, or throws a NullPointerException that names the missing ID.
 */
public final class ActivityAirtimeTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView airtimeNavHost;

  private ActivityAirtimeTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView airtimeNavHost) {
    this.rootView = rootView;
    this.airtimeNavHost = airtimeNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirtimeTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root view that is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirtimeTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters here; the root is attached
    // separately through addView.
    View root = inflater.inflate(R.layout.activity_airtime_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirtimeTopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip construction and reach the shared error path
    // with id set to the missing view's ID.
    missingId: {
      id = R.id.airtime_navHost;
      FragmentContainerView airtimeNavHost = ViewBindings.findChildViewById(rootView, id);
      if (airtimeNavHost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAirtimeTopupBinding((ConstraintLayout) rootView, airtimeNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
