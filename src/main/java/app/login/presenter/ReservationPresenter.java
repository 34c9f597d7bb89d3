/*
 * Requests the logged-in user's reservation with the token and reservation id that LoginController
 * saved at login, and lets ReservationCallback update the view.
 */
package app.login.presenter;

import app.login.data.ReservationCallback;
import app.login.data.ReservationContract;
import app.login.data.ReservationStore;
import app.login.view.ReservationView;

public class ReservationPresenter implements ReservationViewContract, ReservationContract.Callback {
    public ReservationContract store;
    public ReservationView view;

    /**
     * The store must be a ReservationStore with api and prefs set; keys that are missing are sent
     * as empty strings.
     */
    public void loadReservation() {
        ((ReservationStore)store).api.getReservation(((ReservationStore)store).prefs.getString("Token", ""), ((ReservationStore)store).prefs.getString("user_reservation_id", "")).enqueue(new ReservationCallback((ReservationStore)store, this));
    }
}
