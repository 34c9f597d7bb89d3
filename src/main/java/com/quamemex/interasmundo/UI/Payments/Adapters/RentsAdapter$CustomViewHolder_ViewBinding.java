/*
 * Connects a rent-row holder to its layout. The constructor finds the date text and the amount
 * button by id and stores them in the holder, and unbind() sets them back to null.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class RentsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public RentsAdapter.CustomViewHolder holder;

  public RentsAdapter$CustomViewHolder_ViewBinding(RentsAdapter.CustomViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentsAdapter.CustomViewHolder holder = this.holder;
    if (holder == null) {
      // A repeated unbind() lands here, because the first call cleared the holder reference.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvDate = null;
    holder.button = null;
  }
}
