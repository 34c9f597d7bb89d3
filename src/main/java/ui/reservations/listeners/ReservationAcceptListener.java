/*
 * Click listener tied to one row holder of ReservationsAdapter; a click hands that holder's
 * reservation to onOpenClick on the adapter's listener.
 */
package ui.reservations.listeners;

import android.view.View;

import com.quamemex.interasmundo.UI.Reservations.ReservationsAdapter;

/**
 * Listener para los items del reciclerview {@link ReservationsAdapter}.
 */
public class ReservationAcceptListener implements View.OnClickListener {

    public final ReservationsAdapter.CustomViewHolder holder;
    public final ReservationsAdapter adapter;

    public ReservationAcceptListener(ReservationsAdapter adapter, ReservationsAdapter.CustomViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The reservation is read from the holder at click time, not captured when the listener is
        // built.
        adapter.listener.onOpenClick(holder.reservation);
    }
}
