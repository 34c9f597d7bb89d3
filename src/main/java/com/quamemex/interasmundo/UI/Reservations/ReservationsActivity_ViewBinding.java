/*
 * Binds the six views ReservationsActivity uses for its list, loading state, failure info, retry
 * button, empty message and title, and attaches a click listener to the back button. unbind nulls
 * each of those six fields and detaches the back listener. It works only once: a second call
 * throws because target is cleared first.
 */
package com.quamemex.interasmundo.UI.Reservations;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.reservations.listeners.ReservationBackListener;

public class ReservationsActivity_ViewBinding implements Unbinder {
  public ReservationsActivity target;

  public View btnBackView;

  public ReservationsActivity_ViewBinding(final ReservationsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerBills = Utils.findRequiredViewAsType(source, R.id.recyclerBills, "field 'recyclerBills'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewInfoPayment = Utils.findRequiredViewAsType(source, R.id.textViewInfoPayment, "field 'textViewInfoPayment'", TextView.class);
    target.imageButtonRetry = Utils.findRequiredViewAsType(source, R.id.imageButtonRetry, "field 'imageButtonRetry'", ImageButton.class);
    target.tvNoReservations = Utils.findRequiredViewAsType(source, R.id.tv_no_reservations, "field 'tvNoReservations'", TextView.class);
    // The title field is bound from the textView18 id, so the field name and the layout id differ.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    // Only the back button view is kept here, because the activity has no field for it and unbind
    // must detach its listener.
    btnBackView = view;
    view.setOnClickListener(new ReservationBackListener(this, target));
  }

  @Override
  public void unbind() {
    ReservationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBills = null;
    target.progressBar = null;
    target.textViewInfoPayment = null;
    target.imageButtonRetry = null;
    target.tvNoReservations = null;
    target.tv_title = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
