/*
 * Display callbacks for one reservation's payment or an empty state.
 */
package app.payments.view;

import app.model.Payment;

public interface ReservationView
{
    void showReservation(Payment reservation);
    void showEmpty();
}
