/*
 * Holds the data of a login answer as parsed; fields the answer lacks stay null, or 0 for
 * reservation_id.
 */
package app.model;

/**
 * The data of a login answer: the session token and the tenant's reservation, or the reason of a
 * refusal.
 */
public class LoginResult {

    public String token;

    public int reservation_id;

    public String message;

    public String getToken() {
        return this.token;
    }

    public int getReservationId() {
        return this.reservation_id;
    }

    public String getMessage() {
        return this.message;
    }
}
