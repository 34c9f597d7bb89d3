/*
 * Attaches a PaymentViewClick listener, built with this binding and the activity, to btn_accept,
 * and removes it on unbind.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.PaymentViewClick;

public class PaymentViewActivity_ViewBinding implements Unbinder {
  public PaymentViewActivity target;

  public View viewBtnAccept;

  public PaymentViewActivity_ViewBinding(final PaymentViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onViewClicked'");
    viewBtnAccept = view;
    view.setOnClickListener(new PaymentViewClick(this, target));
  }

  @Override
  public void unbind() {
    // unbind works on the field directly; a second call throws, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the button's hold on the PaymentViewClick instance.
    viewBtnAccept.setOnClickListener(null);
    viewBtnAccept = null;
  }
}
