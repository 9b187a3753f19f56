/*
 * Holds typed references into the adaptor_add_bank_card layout: inflate creates the tree and bind
 * resolves the card-number TextView, the ImageView and the inner apscard_layout LinearLayout by
 * id. addbankcardNew is not looked up; it is the root LinearLayout itself, also returned by
 * getRoot. bind checks the three children in order and throws on the first missing one, so a
 * returned holder has every field set.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addbankcardNew;

  @NonNull
  public final TextView apscardCardnumber;

  @NonNull
  public final ImageView apscardImgview;

  @NonNull
  public final LinearLayout apscardLayout;

  private AdaptorAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addbankcardNew, @NonNull TextView apscardCardnumber,
      @NonNull ImageView apscardImgview, @NonNull LinearLayout apscardLayout) {
    this.rootView = rootView;
    this.addbankcardNew = addbankcardNew;
    this.apscardCardnumber = apscardCardnumber;
    this.apscardImgview = apscardImgview;
    this.apscardLayout = apscardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so whoever adds the view later
    // must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the view joins it only
    // through addView below.
    View root = inflater.inflate(R.layout.adaptor_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorAddBankCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      LinearLayout addbankcardNew = (LinearLayout) rootView;

      id = R.id.apscard_cardnumber;
      TextView apscardCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (apscardCardnumber == null) {
        break missingId;
      }

      id = R.id.apscard_imgview;
      ImageView apscardImgview = ViewBindings.findChildViewById(rootView, id);
      if (apscardImgview == null) {
        break missingId;
      }

      id = R.id.apscard_layout;
      LinearLayout apscardLayout = ViewBindings.findChildViewById(rootView, id);
      if (apscardLayout == null) {
        break missingId;
      }

      return new AdaptorAddBankCardBinding((LinearLayout) rootView, addbankcardNew,
          apscardCardnumber, apscardImgview, apscardLayout);
    }
    // id names the first child not found, e.g. apscard_imgview if the number text was found but
    // the image was not; apscard_layout is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
