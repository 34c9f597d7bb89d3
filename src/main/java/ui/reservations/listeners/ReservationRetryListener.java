/*
 * Retry handler for ReservationsActivity: it shows the progress bar, hides the payment info text
 * and the retry button, then calls start on the activity's presenter, cast to
 * PaymentPresenterImpl.
 */
package ui.reservations.listeners;

import android.view.View;

import app.payments.presenter.PaymentPresenterImpl;

import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;

/**
 * Listener para el boton reintentar de {@link com.quamemex.interasmundo.UI.Reservations.ReservationsActivity}.
 */
public class ReservationRetryListener implements View.OnClickListener {

    public final ReservationsActivity activity;

    public ReservationRetryListener(ReservationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Views switch before start, so any state the presenter sets from start is not overwritten
        // afterwards.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.textViewInfoPayment.setVisibility(View.GONE);
        activity.imageButtonRetry.setVisibility(View.GONE);
        ((PaymentPresenterImpl)activity.presenter).start();
    }
}
