/*
 * Starts the bills request for the stored reservation and hands the reply to BillsResponseHandler.
 */
package app.payments.data;

import android.content.SharedPreferences;

import app.api.ApiService;

public class PaymentRepository implements PaymentContracts
{
    public ApiService apiService;
    public SharedPreferences preferences;

    public void fetchReservation(PaymentContracts.BillsCallback callback)
    {
        // apiService and preferences must be assigned first; missing token or reservation keys are
        // sent as empty strings.
        apiService.getBillsForReservation(preferences.getString("Token", ""),preferences.getString("user_reservation_id", "") ).enqueue(new BillsResponseHandler(this, callback));
    }
}
