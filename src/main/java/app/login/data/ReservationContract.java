/*
 * Marker types for the reservation data layer; Callback declares no methods.
 */
package app.login.data;

public interface ReservationContract {

    public interface Callback {

    }

}
