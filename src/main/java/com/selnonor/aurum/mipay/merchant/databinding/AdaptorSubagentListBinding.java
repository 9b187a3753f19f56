/*
 * Either inflate overload builds the adaptor_subagent_list view tree and passes its root to bind,
 * which resolves seven required children, one Button and six TextViews, and hands them with the
 * root to the private constructor. The root must be a CardView; getRoot returns it with that type,
 * so callers can use CardView methods without casting.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorSubagentListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only Button among the fields; its id is checked first in bind.
   */
  @NonNull
  public final Button cardAddbalance;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardFirstname;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardRole;

  @NonNull
  public final TextView cardShortCode;

  private AdaptorSubagentListBinding(@NonNull CardView rootView, @NonNull Button cardAddbalance,
      @NonNull TextView cardBalance, @NonNull TextView cardFirstname, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull TextView cardRole, @NonNull TextView cardShortCode) {
    this.rootView = rootView;
    this.cardAddbalance = cardAddbalance;
    this.cardBalance = cardBalance;
    this.cardFirstname = cardFirstname;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardRole = cardRole;
    this.cardShortCode = cardShortCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorSubagentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorSubagentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the card rather than parent; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adaptor_subagent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorSubagentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind: with card_number present
    // but card_role absent, id holds R.id.card_role and the later card_short_code lookup never
    // runs.
    missingId: {
      id = R.id.card_addbalance;
      Button cardAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (cardAddbalance == null) {
        break missingId;
      }

      id = R.id.card_balance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_firstname;
      TextView cardFirstname = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstname == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_role;
      TextView cardRole = ViewBindings.findChildViewById(rootView, id);
      if (cardRole == null) {
        break missingId;
      }

      id = R.id.card_short_code;
      TextView cardShortCode = ViewBindings.findChildViewById(rootView, id);
      if (cardShortCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a CardView fails here with
      // ClassCastException.
      return new AdaptorSubagentListBinding((CardView) rootView, cardAddbalance, cardBalance,
          cardFirstname, cardName, cardNumber, cardRole, cardShortCode);
    }
    // The NullPointerException names the first missing view by its resource name, not its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
