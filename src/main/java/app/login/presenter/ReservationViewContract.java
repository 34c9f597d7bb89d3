/*
 * Marker interface implemented by ReservationPresenter; it declares no methods.
 */
package app.login.presenter;

public interface ReservationViewContract {
	
}
