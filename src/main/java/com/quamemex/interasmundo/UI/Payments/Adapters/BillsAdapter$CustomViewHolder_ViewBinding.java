/*
 * Connects a bill row holder to its date label and amount button, looking each up by id in the row
 * view, and clears those links in unbind; the first unbind detaches the holder, and a second call
 * throws IllegalStateException.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class BillsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public BillsAdapter.CustomViewHolder target;

  public BillsAdapter$CustomViewHolder_ViewBinding(BillsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    BillsAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.button = null;
  }
}
