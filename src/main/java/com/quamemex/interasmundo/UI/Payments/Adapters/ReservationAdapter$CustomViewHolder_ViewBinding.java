/*
 * Looks up the reservation row's two text views in an inflated row view, stores them on the view
 * holder, and clears them again when unbind is called.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class ReservationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public ReservationAdapter.CustomViewHolder target;

  public ReservationAdapter$CustomViewHolder_ViewBinding(ReservationAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.textViewReference = Utils.findRequiredViewAsType(source, R.id.textViewReference, "field 'textViewReference'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    // The row layout must contain btnReservation, because a required lookup fails when the id is
    // missing.
    ConstraintLayout btnReservation = Utils.findRequiredViewAsType(source, R.id.btnReservation, "field 'btnReservation'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReservationAdapter.CustomViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewReference = null;
    target.textViewDate = null;
  }
}
