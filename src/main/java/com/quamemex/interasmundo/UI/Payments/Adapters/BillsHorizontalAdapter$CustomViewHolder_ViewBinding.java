/*
 * Connects a bill-type row holder to its single button, found by id in the row view and typed as a
 * Button, and clears that link in unbind, which throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class BillsHorizontalAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public BillsHorizontalAdapter.CustomViewHolder target;

  public BillsHorizontalAdapter$CustomViewHolder_ViewBinding(
      BillsHorizontalAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.buttonBillType = Utils.findRequiredViewAsType(source, R.id.buttonBillType, "field 'buttonBillType'", Button.class);
  }

  @Override
  public void unbind() {
    BillsHorizontalAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBillType = null;
  }
}
