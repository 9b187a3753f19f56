/*
 * Maps the adaptor_banklisting layout to a holder with one looked-up child, the bankname TextView,
 * plus the root LinearLayout exposed both through getRoot and as bankcontainer. inflate inflates
 * and hands the root to bind; bind either returns a full holder or throws naming the missing id.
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

public final class AdaptorBanklistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankcontainer;

  @NonNull
  public final TextView bankname;

  private AdaptorBanklistingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankcontainer, @NonNull TextView bankname) {
    this.rootView = rootView;
    this.bankcontainer = bankcontainer;
    this.bankname = bankname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorBanklistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorBanklistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching is done by addView below, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.adaptor_banklisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorBanklistingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The container field is the root cast to LinearLayout, not a child found by id.
      LinearLayout bankcontainer = (LinearLayout) rootView;

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      return new AdaptorBanklistingBinding((LinearLayout) rootView, bankcontainer, bankname);
    }
    // With a single lookup in the block, id here is always R.id.bankname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
