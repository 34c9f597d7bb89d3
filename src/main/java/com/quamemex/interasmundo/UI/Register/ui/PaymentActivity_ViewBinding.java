/*
 * Binds PaymentActivity's terms switch, its btnPayment layout and its upload image. It also
 * attaches a separate listener object to each of five clickable views: btnPayment, English,
 * Spanish, Next and tv_help, each built with this binding and the activity. unbind clears the
 * three activity fields, removes all five listeners and nulls the stored views. A second call
 * throws.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.PaymentHelpClick;
import app.register.listeners.PaymentReceiptClick;
import app.register.listeners.PaymentNextClick;
import app.register.listeners.PaymentEnglishClick;
import app.register.listeners.PaymentSpanishClick;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity target;

  /**
   * One stored view per listener, so that unbind can remove each listener.
   */
  public View viewBtnPayment;

  public View viewButtonEnglish;

  public View viewButtonSpanish;

  public View viewButtonNext5;

  public View viewTvHelp;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.switchTerms = Utils.findRequiredViewAsType(source, R.id.switchTerms, "field 'switchTerms'", Switch.class);
    // btnPayment is both a field and a click target, so it is looked up once as a plain View and
    // then cast; the cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", LinearLayout.class);
    viewBtnPayment = view;
    // The view, not the LinearLayout-typed field, is kept in viewBtnPayment, so the listener can
    // still be removed after target.btnPayment is cleared.
    view.setOnClickListener(new PaymentReceiptClick(this, target));
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonEnglish, "method 'onViewClicked'");
    viewButtonEnglish = view;
    view.setOnClickListener(new PaymentEnglishClick(this, target));
    view = Utils.findRequiredView(source, R.id.buttonSpanish, "method 'onViewClicked'");
    viewButtonSpanish = view;
    view.setOnClickListener(new PaymentSpanishClick(this, target));
    view = Utils.findRequiredView(source, R.id.buttonNext5, "method 'onViewClicked'");
    viewButtonNext5 = view;
    view.setOnClickListener(new PaymentNextClick(this, target));
    // The help text view gets its own PaymentHelpClick listener, like the four buttons above.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewTvHelp = view;
    view.setOnClickListener(new PaymentHelpClick(this, target));
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchTerms = null;
    target.btnPayment = null;
    target.ivUpload = null;

    // The listeners are removed through the stored views, since the target's fields were cleared
    // just above.
    viewBtnPayment.setOnClickListener(null);
    viewBtnPayment = null;
    viewButtonEnglish.setOnClickListener(null);
    viewButtonEnglish = null;
    viewButtonSpanish.setOnClickListener(null);
    viewButtonSpanish = null;
    viewButtonNext5.setOnClickListener(null);
    viewButtonNext5 = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
  }
}
