/*
 * Debounced click handler for a ReservationsActivity button; each click that passes the
 * butterknife debounce calls the activity's onViewClicked. The view binding passed to the
 * constructor is not kept.
 */
package ui.reservations.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;
import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity_ViewBinding;

/**
 * Listener para un boton de {@link com.quamemex.interasmundo.UI.Reservations.ReservationsActivity}.
 */
public class ReservationBackListener extends DebouncingOnClickListener {

    public final ReservationsActivity activity;

    public ReservationBackListener(ReservationsActivity_ViewBinding reservationsActivity_viewBinding, ReservationsActivity activity) {
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops taps that arrive before its debounce resets, so a quick
     * double tap calls onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
