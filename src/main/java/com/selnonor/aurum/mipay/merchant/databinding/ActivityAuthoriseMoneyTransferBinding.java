/*
 * Wraps the inflated authorise-money-transfer layout so callers reach each of its views through
 * typed final fields instead of repeated id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from the layout resource and can add it to a
 * parent. bind looks up every required child by id and fails fast on the first absent one, and the
 * constructor only stores the references found. Once built, the object holds fixed references and
 * does no further lookups, so its fields describe only the tree it was bound to.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Every field is final and set once in the constructor. Each is marked non-null because bind
 * refuses to construct the object unless every lookup returned a view.
 */
public final class ActivityAuthoriseMoneyTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. Its type is the
   * NestedScrollView the root is cast to in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout authoriseMoneyTransferAppbar;

  /**
   * One of five Button fields: authorise, complete, ok, receiverAuthorise and submit. This class
   * never changes their visibility or enabled state.
   */
  @NonNull
  public final Button authoriseMoneyTransferAuthoriseBtn;

  /**
   * One of two ProgressBar fields, together with authoriseMoneyTransferProgressbar below. Both are
   * stored exactly as found, with no visibility set here.
   */
  @NonNull
  public final ProgressBar authoriseMoneyTransferAuthoriseProgressbar;

  @NonNull
  public final LinearLayout authoriseMoneyTransferBtnLayout;

  @NonNull
  public final Button authoriseMoneyTransferCompleteBtn;

  @NonNull
  public final LinearLayout authoriseMoneyTransferDetails;

  /**
   * Unlike the other fields, this is not a view but a nested binding built over the placeholder
   * sub-tree. That sub-tree's children are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding authoriseMoneyTransferNodata;

  @NonNull
  public final Button authoriseMoneyTransferOkBtn;

  @NonNull
  public final ProgressBar authoriseMoneyTransferProgressbar;

  @NonNull
  public final Button authoriseMoneyTransferReceiverAuthoriseBtn;

  /**
   * The receiver fields mirror the sender fields further down: first, middle and last name text
   * views, a profile image and two proof images for each side. The receiver side has a phone text
   * view where the sender side has sendercif.
   */
  @NonNull
  public final TextView authoriseMoneyTransferReceiverfirstname;

  @NonNull
  public final TextView authoriseMoneyTransferReceiverlastname;

  @NonNull
  public final TextView authoriseMoneyTransferReceivermiddlename;

  @NonNull
  public final TextView authoriseMoneyTransferReceiverphone;

  @NonNull
  public final ImageView authoriseMoneyTransferReceiverprofile;

  @NonNull
  public final ImageView authoriseMoneyTransferReceiverproofone;

  @NonNull
  public final ImageView authoriseMoneyTransferReceiverprooftwo;

  /**
   * The only editable input on this screen; every other text field is a display-only TextView.
   */
  @NonNull
  public final EditText authoriseMoneyTransferRefnoEt;

  @NonNull
  public final TextView authoriseMoneyTransferSendercif;

  @NonNull
  public final TextView authoriseMoneyTransferSenderfirstname;

  @NonNull
  public final TextView authoriseMoneyTransferSenderlastname;

  @NonNull
  public final TextView authoriseMoneyTransferSendermiddlename;

  @NonNull
  public final ImageView authoriseMoneyTransferSenderprofile;

  @NonNull
  public final ImageView authoriseMoneyTransferSenderproofone;

  @NonNull
  public final ImageView authoriseMoneyTransferSenderprooftwo;

  @NonNull
  public final Button authoriseMoneyTransferSubmit;

  @NonNull
  public final Toolbar authoriseMoneyTransferToolbar;

  @NonNull
  public final TextView authoriseMoneyTransferTransactionamount;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the argument order in bind's final new call. Many parameters
   * share a type (ten TextView, six ImageView, five Button), so a swap there would still compile
   * but bind the wrong views.
   */
  private ActivityAuthoriseMoneyTransferBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout authoriseMoneyTransferAppbar,
      @NonNull Button authoriseMoneyTransferAuthoriseBtn,
      @NonNull ProgressBar authoriseMoneyTransferAuthoriseProgressbar,
      @NonNull LinearLayout authoriseMoneyTransferBtnLayout,
      @NonNull Button authoriseMoneyTransferCompleteBtn,
      @NonNull LinearLayout authoriseMoneyTransferDetails,
      @NonNull LayoutNoDataPlaceholderBinding authoriseMoneyTransferNodata,
      @NonNull Button authoriseMoneyTransferOkBtn,
      @NonNull ProgressBar authoriseMoneyTransferProgressbar,
      @NonNull Button authoriseMoneyTransferReceiverAuthoriseBtn,
      @NonNull TextView authoriseMoneyTransferReceiverfirstname,
      @NonNull TextView authoriseMoneyTransferReceiverlastname,
      @NonNull TextView authoriseMoneyTransferReceivermiddlename,
      @NonNull TextView authoriseMoneyTransferReceiverphone,
      @NonNull ImageView authoriseMoneyTransferReceiverprofile,
      @NonNull ImageView authoriseMoneyTransferReceiverproofone,
      @NonNull ImageView authoriseMoneyTransferReceiverprooftwo,
      @NonNull EditText authoriseMoneyTransferRefnoEt,
      @NonNull TextView authoriseMoneyTransferSendercif,
      @NonNull TextView authoriseMoneyTransferSenderfirstname,
      @NonNull TextView authoriseMoneyTransferSenderlastname,
      @NonNull TextView authoriseMoneyTransferSendermiddlename,
      @NonNull ImageView authoriseMoneyTransferSenderprofile,
      @NonNull ImageView authoriseMoneyTransferSenderproofone,
      @NonNull ImageView authoriseMoneyTransferSenderprooftwo,
      @NonNull Button authoriseMoneyTransferSubmit, @NonNull Toolbar authoriseMoneyTransferToolbar,
      @NonNull TextView authoriseMoneyTransferTransactionamount, @NonNull TextView textView5) {
    // Plain assignments with no checks or copies; the null checks were already done in bind.
    this.rootView = rootView;
    this.authoriseMoneyTransferAppbar = authoriseMoneyTransferAppbar;
    this.authoriseMoneyTransferAuthoriseBtn = authoriseMoneyTransferAuthoriseBtn;
    this.authoriseMoneyTransferAuthoriseProgressbar = authoriseMoneyTransferAuthoriseProgressbar;
    this.authoriseMoneyTransferBtnLayout = authoriseMoneyTransferBtnLayout;
    this.authoriseMoneyTransferCompleteBtn = authoriseMoneyTransferCompleteBtn;
    this.authoriseMoneyTransferDetails = authoriseMoneyTransferDetails;
    this.authoriseMoneyTransferNodata = authoriseMoneyTransferNodata;
    this.authoriseMoneyTransferOkBtn = authoriseMoneyTransferOkBtn;
    this.authoriseMoneyTransferProgressbar = authoriseMoneyTransferProgressbar;
    this.authoriseMoneyTransferReceiverAuthoriseBtn = authoriseMoneyTransferReceiverAuthoriseBtn;
    this.authoriseMoneyTransferReceiverfirstname = authoriseMoneyTransferReceiverfirstname;
    this.authoriseMoneyTransferReceiverlastname = authoriseMoneyTransferReceiverlastname;
    this.authoriseMoneyTransferReceivermiddlename = authoriseMoneyTransferReceivermiddlename;
    this.authoriseMoneyTransferReceiverphone = authoriseMoneyTransferReceiverphone;
    this.authoriseMoneyTransferReceiverprofile = authoriseMoneyTransferReceiverprofile;
    this.authoriseMoneyTransferReceiverproofone = authoriseMoneyTransferReceiverproofone;
    this.authoriseMoneyTransferReceiverprooftwo = authoriseMoneyTransferReceiverprooftwo;
    this.authoriseMoneyTransferRefnoEt = authoriseMoneyTransferRefnoEt;
    this.authoriseMoneyTransferSendercif = authoriseMoneyTransferSendercif;
    this.authoriseMoneyTransferSenderfirstname = authoriseMoneyTransferSenderfirstname;
    this.authoriseMoneyTransferSenderlastname = authoriseMoneyTransferSenderlastname;
    this.authoriseMoneyTransferSendermiddlename = authoriseMoneyTransferSendermiddlename;
    this.authoriseMoneyTransferSenderprofile = authoriseMoneyTransferSenderprofile;
    this.authoriseMoneyTransferSenderproofone = authoriseMoneyTransferSenderproofone;
    this.authoriseMoneyTransferSenderprooftwo = authoriseMoneyTransferSenderprooftwo;
    this.authoriseMoneyTransferSubmit = authoriseMoneyTransferSubmit;
    this.authoriseMoneyTransferToolbar = authoriseMoneyTransferToolbar;
    this.authoriseMoneyTransferTransactionamount = authoriseMoneyTransferTransactionamount;
    this.textView5 = textView5;
  }

  /**
   * Returns the stored root without looking up or creating any view again.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated standalone, so its root gets no LayoutParams
   * from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityAuthoriseMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. A
   * non-null parent also lets the inflater build the root's LayoutParams for that parent's type,
   * even when the root is not attached.
   */
  @NonNull
  public static ActivityAuthoriseMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, because with true LayoutInflater.inflate returns
    // the parent instead of the layout root, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_authorise_money_transfer, parent, false);
    // Attaching is done by hand after inflation, so the root already carries the parent-derived
    // LayoutParams when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached. Its lookups search only the
    // root's own descendants, so the parent's other children never match.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, whether from inflate or built elsewhere, and resolves each
   * required child in field order. rootView must be this layout's root: the NestedScrollView cast
   * at the end throws ClassCastException otherwise. That cast runs only after all lookups succeed.
   */
  @NonNull
  public static ActivityAuthoriseMoneyTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block sends every failed lookup to the single error path, with id still holding
    // the id that failed. Reaching the end of the block means every view was found, and the method
    // returns from inside it.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it names the view most
      // recently searched for.
      id = R.id.authoriseMoneyTransfer_appbar;
      AppBarLayout authoriseMoneyTransferAppbar = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferAppbar == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_authorise_btn;
      Button authoriseMoneyTransferAuthoriseBtn = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferAuthoriseBtn == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_authorise_progressbar;
      ProgressBar authoriseMoneyTransferAuthoriseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferAuthoriseProgressbar == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_btn_layout;
      LinearLayout authoriseMoneyTransferBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferBtnLayout == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_complete_btn;
      Button authoriseMoneyTransferCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferCompleteBtn == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_details;
      LinearLayout authoriseMoneyTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferDetails == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_nodata;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested binding's own bind.
      View authoriseMoneyTransferNodata = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferNodata == null) {
        break missingId;
      }
      // Built right after the null check, so a missing placeholder root reports this id. Any
      // exception thrown inside the nested bind propagates out of this method unchanged.
      LayoutNoDataPlaceholderBinding binding_authoriseMoneyTransferNodata = LayoutNoDataPlaceholderBinding.bind(authoriseMoneyTransferNodata);

      id = R.id.authoriseMoneyTransfer_ok_btn;
      Button authoriseMoneyTransferOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferOkBtn == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_progressbar;
      ProgressBar authoriseMoneyTransferProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferProgressbar == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverAuthorise_btn;
      Button authoriseMoneyTransferReceiverAuthoriseBtn = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverAuthoriseBtn == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverfirstname;
      TextView authoriseMoneyTransferReceiverfirstname = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverfirstname == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverlastname;
      TextView authoriseMoneyTransferReceiverlastname = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverlastname == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receivermiddlename;
      TextView authoriseMoneyTransferReceivermiddlename = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceivermiddlename == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverphone;
      TextView authoriseMoneyTransferReceiverphone = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverphone == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverprofile;
      ImageView authoriseMoneyTransferReceiverprofile = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverprofile == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverproofone;
      ImageView authoriseMoneyTransferReceiverproofone = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverproofone == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_receiverprooftwo;
      ImageView authoriseMoneyTransferReceiverprooftwo = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferReceiverprooftwo == null) {
        break missingId;
      }

      // Bound as EditText, so a view with this id of a non-EditText type fails at this assignment
      // with ClassCastException, not with the missing-view error.
      id = R.id.authoriseMoneyTransfer_refno_et;
      EditText authoriseMoneyTransferRefnoEt = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferRefnoEt == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_sendercif;
      TextView authoriseMoneyTransferSendercif = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSendercif == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_senderfirstname;
      TextView authoriseMoneyTransferSenderfirstname = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSenderfirstname == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_senderlastname;
      TextView authoriseMoneyTransferSenderlastname = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSenderlastname == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_sendermiddlename;
      TextView authoriseMoneyTransferSendermiddlename = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSendermiddlename == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_senderprofile;
      ImageView authoriseMoneyTransferSenderprofile = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSenderprofile == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_senderproofone;
      ImageView authoriseMoneyTransferSenderproofone = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSenderproofone == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_senderprooftwo;
      ImageView authoriseMoneyTransferSenderprooftwo = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSenderprooftwo == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_submit;
      Button authoriseMoneyTransferSubmit = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferSubmit == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_toolbar;
      Toolbar authoriseMoneyTransferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferToolbar == null) {
        break missingId;
      }

      id = R.id.authoriseMoneyTransfer_transactionamount;
      TextView authoriseMoneyTransferTransactionamount = ViewBindings.findChildViewById(rootView, id);
      if (authoriseMoneyTransferTransactionamount == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, every earlier lookup has already run, and the
      // error names textView5's id.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when none of the thirty lookups broke out. The root cast happens here, after
      // all children are known to exist.
      return new ActivityAuthoriseMoneyTransferBinding((NestedScrollView) rootView,
          authoriseMoneyTransferAppbar, authoriseMoneyTransferAuthoriseBtn,
          authoriseMoneyTransferAuthoriseProgressbar, authoriseMoneyTransferBtnLayout,
          authoriseMoneyTransferCompleteBtn, authoriseMoneyTransferDetails,
          binding_authoriseMoneyTransferNodata, authoriseMoneyTransferOkBtn,
          authoriseMoneyTransferProgressbar, authoriseMoneyTransferReceiverAuthoriseBtn,
          authoriseMoneyTransferReceiverfirstname, authoriseMoneyTransferReceiverlastname,
          authoriseMoneyTransferReceivermiddlename, authoriseMoneyTransferReceiverphone,
          authoriseMoneyTransferReceiverprofile, authoriseMoneyTransferReceiverproofone,
          authoriseMoneyTransferReceiverprooftwo, authoriseMoneyTransferRefnoEt,
          authoriseMoneyTransferSendercif, authoriseMoneyTransferSenderfirstname,
          authoriseMoneyTransferSenderlastname, authoriseMoneyTransferSendermiddlename,
          authoriseMoneyTransferSenderprofile, authoriseMoneyTransferSenderproofone,
          authoriseMoneyTransferSenderprooftwo, authoriseMoneyTransferSubmit,
          authoriseMoneyTransferToolbar, authoriseMoneyTransferTransactionamount, textView5);
    }
    // Turns the numeric id into its full resource name in package:type/entry form so the message
    // is readable. For example, if the layout lacked the ok button, lookups one to seven succeed,
    // the eighth breaks out, and the message ends with id/authoriseMoneyTransfer_ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return. Only the first missing
    // view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
