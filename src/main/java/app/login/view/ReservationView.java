/*
 * Reservation screen operations; getActivity lets ReservationCallback skip updates once the screen
 * is gone.
 */
package app.login.view;

import android.app.Activity;

import app.model.Customer;

public interface ReservationView {
    public Activity getActivity();
    public void showReservation(Customer customer);
    public void showReservationError();
}
