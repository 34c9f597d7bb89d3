/*
 * Connects a section-header holder to its layout. The constructor looks up the header text view by
 * id and stores it in the holder, and unbind() clears that field.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class PayBillsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public PayBillsAdapter.HeaderViewHolder holder;

  public PayBillsAdapter$HeaderViewHolder_ViewBinding(PayBillsAdapter.HeaderViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBillsAdapter.HeaderViewHolder holder = this.holder;
    // Calling unbind() twice throws, because the first call already dropped the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvHeader = null;
  }
}
