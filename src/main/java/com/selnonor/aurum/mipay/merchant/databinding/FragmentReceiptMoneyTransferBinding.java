/*
 * Holds typed references to the views of the fragment_receipt_money_transfer layout, so callers
 * can use them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind. Both routes end in bind,
 * which finds each of the nineteen child views by id and hands them to the private constructor. If
 * any one id is absent, no binding is created and a NullPointerException names the missing
 * resource. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentReceiptMoneyTransferBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a view that bind has
   * already found, so none of them is null after construction.
   */
  @NonNull
  public final TextView receiptAmountCollected;

  @NonNull
  public final TextView receiptAmountTransferred;

  @NonNull
  public final TextView receiptReceiverfirstname;

  @NonNull
  public final TextView receiptReceiverlastname;

  @NonNull
  public final TextView receiptReceiverphone;

  @NonNull
  public final ImageView receiptReceiverprofile;

  @NonNull
  public final ImageView receiptReceiverproofone;

  @NonNull
  public final ImageView receiptReceiverprooftwo;

  @NonNull
  public final TextView receiptReceivertazkira;

  @NonNull
  public final TextView receiptRefno;

  @NonNull
  public final TextView receiptSenderfirstname;

  @NonNull
  public final TextView receiptSenderlastname;

  @NonNull
  public final TextView receiptSenderphone;

  @NonNull
  public final ImageView receiptSenderprofile;

  @NonNull
  public final ImageView receiptSenderproofone;

  @NonNull
  public final ImageView receiptSenderprooftwo;

  @NonNull
  public final TextView receiptSendertazkira;

  @NonNull
  public final Button receiptSendmoneyBtn;

  @NonNull
  public final ProgressBar receiptSendmoneyProgressbar;

  /**
   * Private, so bind is the only way to build a binding, and every argument comes from the same
   * tree as rootView; it only stores references and does no lookup of its own.
   */
  private FragmentReceiptMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiptAmountCollected, @NonNull TextView receiptAmountTransferred,
      @NonNull TextView receiptReceiverfirstname, @NonNull TextView receiptReceiverlastname,
      @NonNull TextView receiptReceiverphone, @NonNull ImageView receiptReceiverprofile,
      @NonNull ImageView receiptReceiverproofone, @NonNull ImageView receiptReceiverprooftwo,
      @NonNull TextView receiptReceivertazkira, @NonNull TextView receiptRefno,
      @NonNull TextView receiptSenderfirstname, @NonNull TextView receiptSenderlastname,
      @NonNull TextView receiptSenderphone, @NonNull ImageView receiptSenderprofile,
      @NonNull ImageView receiptSenderproofone, @NonNull ImageView receiptSenderprooftwo,
      @NonNull TextView receiptSendertazkira, @NonNull Button receiptSendmoneyBtn,
      @NonNull ProgressBar receiptSendmoneyProgressbar) {
    this.rootView = rootView;
    this.receiptAmountCollected = receiptAmountCollected;
    this.receiptAmountTransferred = receiptAmountTransferred;
    this.receiptReceiverfirstname = receiptReceiverfirstname;
    this.receiptReceiverlastname = receiptReceiverlastname;
    this.receiptReceiverphone = receiptReceiverphone;
    this.receiptReceiverprofile = receiptReceiverprofile;
    this.receiptReceiverproofone = receiptReceiverproofone;
    this.receiptReceiverprooftwo = receiptReceiverprooftwo;
    this.receiptReceivertazkira = receiptReceivertazkira;
    this.receiptRefno = receiptRefno;
    this.receiptSenderfirstname = receiptSenderfirstname;
    this.receiptSenderlastname = receiptSenderlastname;
    this.receiptSenderphone = receiptSenderphone;
    this.receiptSenderprofile = receiptSenderprofile;
    this.receiptSenderproofone = receiptSenderproofone;
    this.receiptSenderprooftwo = receiptSenderprooftwo;
    this.receiptSendertazkira = receiptSendertazkira;
    this.receiptSendmoneyBtn = receiptSendmoneyBtn;
    this.receiptSendmoneyProgressbar = receiptSendmoneyProgressbar;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to ConstraintLayout; repeated calls
   * return the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without a parent's layout params and is not attached
   * anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentReceiptMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params for the root and never
    // attaches it; attaching, if asked for, happens on the next lines, which keeps a single return
    // path through bind.
    View root = inflater.inflate(R.layout.fragment_receipt_money_transfer, parent, false);
    // A true attachToParent dereferences parent, so it requires a non-null parent; the
    // one-argument inflate never takes this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and either returns a full binding or throws,
   * never a partly filled one. The view may come from inflate or from any caller that has already
   * inflated this layout.
   */
  @NonNull
  public static FragmentReceiptMoneyTransferBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the first view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it and falls through to the throw, while full
    // success returns from inside it.
    missingId: {
      id = R.id.receipt_amountCollected;
      TextView receiptAmountCollected = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById yields null when no view with this id exists under rootView. Example: if
      // receipt_refno were absent, the first nine lookups succeed, id is left at
      // R.id.receipt_refno, and the error message names that resource.
      if (receiptAmountCollected == null) {
        break missingId;
      }

      id = R.id.receipt_amountTransferred;
      TextView receiptAmountTransferred = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmountTransferred == null) {
        break missingId;
      }

      id = R.id.receipt_receiverfirstname;
      TextView receiptReceiverfirstname = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceiverfirstname == null) {
        break missingId;
      }

      id = R.id.receipt_receiverlastname;
      TextView receiptReceiverlastname = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceiverlastname == null) {
        break missingId;
      }

      id = R.id.receipt_receiverphone;
      TextView receiptReceiverphone = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceiverphone == null) {
        break missingId;
      }

      id = R.id.receipt_receiverprofile;
      ImageView receiptReceiverprofile = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceiverprofile == null) {
        break missingId;
      }

      id = R.id.receipt_receiverproofone;
      ImageView receiptReceiverproofone = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceiverproofone == null) {
        break missingId;
      }

      id = R.id.receipt_receiverprooftwo;
      ImageView receiptReceiverprooftwo = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceiverprooftwo == null) {
        break missingId;
      }

      id = R.id.receipt_receivertazkira;
      TextView receiptReceivertazkira = ViewBindings.findChildViewById(rootView, id);
      if (receiptReceivertazkira == null) {
        break missingId;
      }

      id = R.id.receipt_refno;
      TextView receiptRefno = ViewBindings.findChildViewById(rootView, id);
      if (receiptRefno == null) {
        break missingId;
      }

      id = R.id.receipt_senderfirstname;
      TextView receiptSenderfirstname = ViewBindings.findChildViewById(rootView, id);
      if (receiptSenderfirstname == null) {
        break missingId;
      }

      id = R.id.receipt_senderlastname;
      TextView receiptSenderlastname = ViewBindings.findChildViewById(rootView, id);
      if (receiptSenderlastname == null) {
        break missingId;
      }

      id = R.id.receipt_senderphone;
      TextView receiptSenderphone = ViewBindings.findChildViewById(rootView, id);
      if (receiptSenderphone == null) {
        break missingId;
      }

      id = R.id.receipt_senderprofile;
      ImageView receiptSenderprofile = ViewBindings.findChildViewById(rootView, id);
      if (receiptSenderprofile == null) {
        break missingId;
      }

      id = R.id.receipt_senderproofone;
      ImageView receiptSenderproofone = ViewBindings.findChildViewById(rootView, id);
      if (receiptSenderproofone == null) {
        break missingId;
      }

      id = R.id.receipt_senderprooftwo;
      ImageView receiptSenderprooftwo = ViewBindings.findChildViewById(rootView, id);
      if (receiptSenderprooftwo == null) {
        break missingId;
      }

      id = R.id.receipt_sendertazkira;
      TextView receiptSendertazkira = ViewBindings.findChildViewById(rootView, id);
      if (receiptSendertazkira == null) {
        break missingId;
      }

      id = R.id.receipt_sendmoney_btn;
      Button receiptSendmoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptSendmoneyBtn == null) {
        break missingId;
      }

      // Last required view; once this check passes, all nineteen references are non-null.
      id = R.id.receipt_sendmoney_progressbar;
      ProgressBar receiptSendmoneyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (receiptSendmoneyProgressbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new FragmentReceiptMoneyTransferBinding((ConstraintLayout) rootView,
          receiptAmountCollected, receiptAmountTransferred, receiptReceiverfirstname,
          receiptReceiverlastname, receiptReceiverphone, receiptReceiverprofile,
          receiptReceiverproofone, receiptReceiverprooftwo, receiptReceivertazkira, receiptRefno,
          receiptSenderfirstname, receiptSenderlastname, receiptSenderphone, receiptSenderprofile,
          receiptSenderproofone, receiptSenderprooftwo, receiptSendertazkira, receiptSendmoneyBtn,
          receiptSendmoneyProgressbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
