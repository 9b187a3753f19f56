/*
 * Binds the six named child views of the fragment_receive_money_m_t_r_n layout, whose root is a
 * LinearLayout, into public final fields. Both inflate methods inflate that layout and delegate to
 * bind. bind looks up each id in turn and throws a NullPointerException naming the first one it
 * cannot find. The two TextInputEditText fields and the two TextInputLayout fields are each found
 * independently by their own id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentReceiveMoneyMTRNBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the passed view to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView receiverMoneyTransferImageView2;

  @NonNull
  public final TextInputEditText receiverMoneyTransferMtrn;

  @NonNull
  public final MaterialButton receiverMoneyTransferNextbutton;

  @NonNull
  public final TextInputEditText receiverMoneyTransferPhonenumber;

  @NonNull
  public final TextInputLayout receiverMoneyTransferTextInputLayout;

  @NonNull
  public final TextInputLayout receiverMoneyTransferTextInputLayout2;

  /**
   * Only bind calls this constructor, after confirming that all six views exist, so the stored
   * references are never null.
   */
  private FragmentReceiveMoneyMTRNBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView receiverMoneyTransferImageView2,
      @NonNull TextInputEditText receiverMoneyTransferMtrn,
      @NonNull MaterialButton receiverMoneyTransferNextbutton,
      @NonNull TextInputEditText receiverMoneyTransferPhonenumber,
      @NonNull TextInputLayout receiverMoneyTransferTextInputLayout,
      @NonNull TextInputLayout receiverMoneyTransferTextInputLayout2) {
    this.rootView = rootView;
    this.receiverMoneyTransferImageView2 = receiverMoneyTransferImageView2;
    this.receiverMoneyTransferMtrn = receiverMoneyTransferMtrn;
    this.receiverMoneyTransferNextbutton = receiverMoneyTransferNextbutton;
    this.receiverMoneyTransferPhonenumber = receiverMoneyTransferPhonenumber;
    this.receiverMoneyTransferTextInputLayout = receiverMoneyTransferTextInputLayout;
    this.receiverMoneyTransferTextInputLayout2 = receiverMoneyTransferTextInputLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveMoneyMTRNBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveMoneyMTRNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using parent, when given, for
    // layout params; the optional attach below then adds it explicitly. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receive_money_m_t_r_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveMoneyMTRNBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup skip straight to the throw after the block, with id still
    // set to the id that failed. Example: if receiver_moneyTransfer_nextbutton is missing, the
    // first two lookups succeed and the error names that third id.
    missingId: {
      id = R.id.receiver_moneyTransfer_imageView2;
      ImageView receiverMoneyTransferImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (receiverMoneyTransferImageView2 == null) {
        break missingId;
      }

      id = R.id.receiver_moneyTransfer_mtrn;
      TextInputEditText receiverMoneyTransferMtrn = ViewBindings.findChildViewById(rootView, id);
      if (receiverMoneyTransferMtrn == null) {
        break missingId;
      }

      id = R.id.receiver_moneyTransfer_nextbutton;
      MaterialButton receiverMoneyTransferNextbutton = ViewBindings.findChildViewById(rootView, id);
      if (receiverMoneyTransferNextbutton == null) {
        break missingId;
      }

      id = R.id.receiver_moneyTransfer_phonenumber;
      TextInputEditText receiverMoneyTransferPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverMoneyTransferPhonenumber == null) {
        break missingId;
      }

      id = R.id.receiver_moneyTransfer_textInputLayout;
      TextInputLayout receiverMoneyTransferTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverMoneyTransferTextInputLayout == null) {
        break missingId;
      }

      id = R.id.receiver_moneyTransfer_textInputLayout2;
      TextInputLayout receiverMoneyTransferTextInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (receiverMoneyTransferTextInputLayout2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast happens last.
      return new FragmentReceiveMoneyMTRNBinding((LinearLayout) rootView,
          receiverMoneyTransferImageView2, receiverMoneyTransferMtrn,
          receiverMoneyTransferNextbutton, receiverMoneyTransferPhonenumber,
          receiverMoneyTransferTextInputLayout, receiverMoneyTransferTextInputLayout2);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
