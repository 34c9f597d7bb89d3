/*
 * Fills the view fields of ResumeYearActivity by looking each id up in the given root view. It
 * hooks the back and pay-bill buttons to click listener objects that receive both this binding and
 * the activity. Every lookup is required, so a missing id or a view of the wrong type fails the
 * whole binding. unbind reverses the work: it nulls the activity's fields, removes the two click
 * listeners and refuses to clear the bindings twice.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.payments.listeners.ResumeYearBackClick;
import ui.payments.listeners.ResumeYearPayClick;

public class ResumeYearActivity_ViewBinding implements Unbinder {
  public ResumeYearActivity target;

  /**
   * Kept so unbind can remove the listener from the back button after the activity's fields are
   * cleared.
   */
  public View backView;

  /**
   * Held for the same reason as backView, for the pay-bill button.
   */
  public View payBillView;

  public ResumeYearActivity_ViewBinding(final ResumeYearActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each is stored in its own field before the variable is
    // overwritten.
    View view;
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    // The address view is required in the layout but not kept in a field.
    TextView textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    // Each list section has a recycler and a matching empty label, both looked up by id and
    // assigned straight into the activity.
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recyclerDeposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.recyclerFee = Utils.findRequiredViewAsType(source, R.id.recyclerFee, "field 'recyclerFee'", RecyclerView.class);
    target.recyclerHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerHorizontal, "field 'recyclerHorizontal'", RecyclerView.class);
    target.recyclerBillResume = Utils.findRequiredViewAsType(source, R.id.recyclerBillResume, "field 'recyclerBillResume'", RecyclerView.class);
    target.tvDepositEmpty = Utils.findRequiredViewAsType(source, R.id.tv_deposit_empty, "field 'tvDepositEmpty'", TextView.class);
    target.tvFeesEmpty = Utils.findRequiredViewAsType(source, R.id.tv_fees_empty, "field 'tvFeesEmpty'", TextView.class);
    target.tvBillsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_bills_empty, "field 'tvBillsEmpty'", TextView.class);
    target.tvRentsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_rents_empty, "field 'tvRentsEmpty'", TextView.class);
    target.recyclerRents = Utils.findRequiredViewAsType(source, R.id.recyclerRents, "field 'recyclerRents'", RecyclerView.class);
    target.tvRepairsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_repairs_empty, "field 'tvRepairsEmpty'", TextView.class);
    target.recyclerRepairs = Utils.findRequiredViewAsType(source, R.id.recyclerRepairs, "field 'recyclerRepairs'", RecyclerView.class);
    target.recyclerInternet = Utils.findRequiredViewAsType(source, R.id.recycler_internet, "field 'recyclerInternet'", RecyclerView.class);
    target.tvInternetEmpty = Utils.findRequiredViewAsType(source, R.id.tv_internet_empty, "field 'tvInternetEmpty'", TextView.class);
    target.recyclerCleaning = Utils.findRequiredViewAsType(source, R.id.recycler_cleaning, "field 'recyclerCleaning'", RecyclerView.class);
    target.tvCleaningEmpty = Utils.findRequiredViewAsType(source, R.id.tv_cleaning_empty, "field 'tvCleaningEmpty'", TextView.class);
    target.tvRegularizationEmpty = Utils.findRequiredViewAsType(source, R.id.tv_regularization_empty, "field 'tvRegularizationEmpty'", TextView.class);
    target.recyclerRegularization = Utils.findRequiredViewAsType(source, R.id.recycler_regularization, "field 'recyclerRegularization'", RecyclerView.class);
    // The quoted text names the handler in the failure message when the id is absent; the click
    // itself goes to the listener object set just after.
    view = Utils.findRequiredView(source, R.id.btnBack2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ResumeYearBackClick(this,target));
    view = Utils.findRequiredView(source, R.id.btn_pay_bill, "method 'onPayBillClicked'");
    payBillView = view;
    view.setOnClickListener(new ResumeYearPayClick(this,target));
  }

  @Override
  public void unbind() {
    ResumeYearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail fast instead of touching the fields
    // again.
    this.target = null;

    target.textViewDate = null;
    target.recyclerDeposit = null;
    target.recyclerFee = null;
    target.recyclerHorizontal = null;
    target.recyclerBillResume = null;
    target.tvDepositEmpty = null;
    target.tvFeesEmpty = null;
    target.tvBillsEmpty = null;
    target.tvRentsEmpty = null;
    target.recyclerRents = null;
    target.tvRepairsEmpty = null;
    target.recyclerRepairs = null;
    target.recyclerInternet = null;
    target.tvInternetEmpty = null;
    target.recyclerCleaning = null;
    target.tvCleaningEmpty = null;
    target.tvRegularizationEmpty = null;
    target.recyclerRegularization = null;

    // Listeners are removed before the stored views are dropped, since afterwards the buttons
    // could no longer be reached from here.
    backView.setOnClickListener(null);
    backView = null;
    payBillView.setOnClickListener(null);
    payBillView = null;
  }
}
