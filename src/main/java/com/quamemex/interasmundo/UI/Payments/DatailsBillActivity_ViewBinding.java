/*
 * Connects DatailsBillActivity's fields to its layout views and attaches one listener object per
 * clickable view, each given this binding and the activity, then detaches everything in unbind.
 * Many other ids are looked up only to require their presence and the results are discarded, so a
 * layout missing any of them fails when the views are bound. Views that get a listener are kept in
 * fields so unbind can clear them. unbind may run only once; a second call throws.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.payments.listeners.DetailsScannedBillClick;
import ui.payments.listeners.DetailsRootClick;
import ui.payments.listeners.DetailsPayClick;
import ui.payments.listeners.DetailsBackClick;
import ui.payments.listeners.DetailsDownloadClick;

public class DatailsBillActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public DatailsBillActivity target;

  /**
   * Each of these view fields holds a view that received a listener, kept only so unbind can
   * remove it.
   */
  public View payBillView;

  public View downloadBillView;

  public View scannedBillView;

  public View backView;

  public View sourceView;

  /**
   * target is final so the listeners created below can be given the same activity.
   */
  public DatailsBillActivity_ViewBinding(final DatailsBillActivity target, View source) {
    this.target = target;

    View view;
    target.textViewNameOwner = Utils.findRequiredViewAsType(source, R.id.textViewNameOwner, "field 'textViewNameOwner'", TextView.class);
    target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.textViewMonth, "field 'textViewMonth'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewStateBill = Utils.findRequiredViewAsType(source, R.id.textViewStateBill, "field 'textViewStateBill'", TextView.class);
    // These required lookups are not assigned to anything; they only make binding fail if the
    // layout lacks the ids.
    Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textViewAddressDetail, "field 'textViewAddressDetail'", TextView.class);
    Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.billsPrice, "field 'billsPrice'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    // One lookup serves both the field and the click listener; castView then checks the type, and
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btnPayBill, "field 'btnPayBill' and method 'onViewClicked'");
    target.btnPayBill = Utils.castView(view, R.id.btnPayBill, "field 'btnPayBill'", LinearLayout.class);
    payBillView = view;
    view.setOnClickListener(new DetailsPayClick(this,target));
    Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDownloadBill, "field 'btnDownloadBill' and method 'onViewClicked'");
    target.btnDownloadBill = Utils.castView(view, R.id.btnDownloadBill, "field 'btnDownloadBill'", LinearLayout.class);
    downloadBillView = view;
    view.setOnClickListener(new DetailsDownloadClick(this,target));
    target.tvTitlePayment = Utils.findRequiredViewAsType(source, R.id.tv_title_payment, "field 'tvTitlePayment'", TextView.class);
    target.progressDownload = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'progressDownload'", ProgressBar.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info_text, "field 'tvInfoText'", TextView.class);
    target.tvInfoInvoice = Utils.findRequiredViewAsType(source, R.id.tv_info_invoice, "field 'tvInfoInvoice'", TextView.class);
    // The scanned-bill button's listener stands in for onScannedBillViewClicked, as the
    // description string names.
    view = Utils.findRequiredView(source, R.id.btn_scanned_bill, "field 'btnScannedBill' and method 'onScannedBillViewClicked'");
    target.btnScannedBill = Utils.castView(view, R.id.btn_scanned_bill, "field 'btnScannedBill'", LinearLayout.class);
    scannedBillView = view;
    view.setOnClickListener(new DetailsScannedBillClick(this,target));
    target.progressDownloadScanned = Utils.findRequiredViewAsType(source, R.id.progress_download_scanned, "field 'progressDownloadScanned'", ProgressBar.class);
    // The back button has no field on the activity; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnBack3, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DetailsBackClick(this,target));
    // La vista raíz también recibe un listener de click
    sourceView = source;
    source.setOnClickListener(new DetailsRootClick(this,target));
  }

  @Override
  public void unbind() {
    DatailsBillActivity target = this.target;
    // Clearing target first makes any second unbind throw before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer refers to views from this layout.
    target.textViewNameOwner = null;
    target.textViewMonth = null;
    target.textViewPrice = null;
    target.textViewStateBill = null;
    target.btnPayBill = null;
    target.btnDownloadBill = null;
    target.tvTitlePayment = null;
    target.progressDownload = null;
    target.tvInfoTitle = null;
    target.tvInfoText = null;
    target.tvInfoInvoice = null;
    target.btnScannedBill = null;
    target.progressDownloadScanned = null;

    // Each stored view loses its listener and is then dropped, the root view included.
    payBillView.setOnClickListener(null);
    payBillView = null;
    downloadBillView.setOnClickListener(null);
    downloadBillView = null;
    scannedBillView.setOnClickListener(null);
    scannedBillView = null;
    backView.setOnClickListener(null);
    backView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
