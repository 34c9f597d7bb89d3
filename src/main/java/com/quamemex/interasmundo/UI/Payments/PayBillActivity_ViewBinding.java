/*
 * Wires PayBillActivity's views and clicks for ButterKnife. The constructor finds each required
 * view in source, stores it in the activity's field, and sets pay and back listeners that hold
 * this binding and the activity. unbind clears the same fields and listeners; a second call
 * throws, because target is already null.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.payments.listeners.PayBillPayClick;
import ui.payments.listeners.PayBillBackClick;

public class PayBillActivity_ViewBinding implements Unbinder {
  public PayBillActivity target;

  public View btnPayView;

  public View btnBack2View;

  public PayBillActivity_ViewBinding(final PayBillActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // The pay button is looked up once and serves both as the btnPay field and as the click
    // target. btnPayView keeps it so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new PayBillPayClick(this, target));
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tvNegative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack2, "method 'onViewClicked'");
    btnBack2View = view;
    view.setOnClickListener(new PayBillBackClick(this, target));
  }

  @Override
  public void unbind() {
    PayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvTotalAmount = null;
    target.btnPay = null;
    target.tvNegative = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnBack2View.setOnClickListener(null);
    btnBack2View = null;
  }
}
