/*
 * Connects a bill-row holder to its layout. The constructor looks up the date text, the amount
 * button and the selection image by id and stores them in the holder. unbind() sets all three back
 * to null.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class PayBillsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PayBillsAdapter.ItemViewHolder holder;

  public PayBillsAdapter$ItemViewHolder_ViewBinding(PayBillsAdapter.ItemViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    // If the row layout lacks any of these ids, or holds a view of another type under one, this
    // fails when the holder is built.
    holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBillsAdapter.ItemViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvDate = null;
    holder.button = null;
    holder.ivSelect = null;
  }
}
