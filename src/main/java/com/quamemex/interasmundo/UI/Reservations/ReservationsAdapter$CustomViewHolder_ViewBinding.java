/*
 * Fills a list row's holder fields with its reference text, date text and sign button, all found
 * under the row view; unbind nulls those three fields and throws if called again.
 */
package com.quamemex.interasmundo.UI.Reservations;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class ReservationsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public ReservationsAdapter.CustomViewHolder target;

  public ReservationsAdapter$CustomViewHolder_ViewBinding(ReservationsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.textViewReference = Utils.findRequiredViewAsType(source, R.id.textViewReference, "field 'textViewReference'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    // The reservation container is only checked to exist as a ConstraintLayout; nothing is stored,
    // so unbind has nothing to clear for it and no listener is set here.
    Utils.findRequiredViewAsType(source, R.id.btnReservation, "field 'btnReservation'", ConstraintLayout.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  public void unbind() {
    ReservationsAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewReference = null;
    target.textViewDate = null;
    target.btnSign = null;
  }
}
