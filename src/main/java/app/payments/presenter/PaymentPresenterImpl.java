/*
 * Drives the payments flow: it fetches the reservation's bills, submits the selected bills as a
 * grouped payment request, and after an expired-token reply logs in again and repeats the last
 * fetch. The response handlers cast their callback to this class and call its public view fields
 * and login, so billsView, reservationView, errorView, preferences and both repositories must be
 * assigned before start or sendBills.
 */
package app.payments.presenter;

import android.content.SharedPreferences;

import app.login.data.LoginContract;
import app.login.data.LoginPresenter;
import app.model.Bill;
import app.model.LoginResult;
import app.payments.data.PaymentContracts;
import app.payments.data.PaymentRepository;
import app.payments.data.ReservationResponseHandler;
import app.payments.data.StringResponseHandler;
import app.payments.view.BillsView;
import app.payments.view.ErrorView;
import app.payments.view.ReservationView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

public class PaymentPresenterImpl implements PaymentPresenter, PaymentContracts.BillsCallback, PaymentContracts.ReservationCallback, LoginContract.LoginListener, PaymentContracts.PaymentCallback
{

    /**
     * Values of state that name the fetch onLoginSuccess repeats.
     */
    private static final int BILLS_FETCH = 0;
    private static final int RESERVATION_FETCH = 1;


    /**
     * Starts at -1, which matches no case in onLoginSuccess, so a login that finishes before start
     * repeats nothing.
     */
    public int state = -1;
    public PaymentContracts paymentRepository;
    public LoginContract loginRepository;
    public BillsView billsView;
    public ReservationView reservationView;
    public ErrorView errorView;
    /**
     * Read only when onLoginSuccess repeats a RESERVATION_FETCH.
     */
    public int reservationId;
    public SharedPreferences preferences;

    /**
     * Sets state before sending so that a 50008 reply can be retried after login.
     */
    public void start()
    {
        state = BILLS_FETCH;
        ((PaymentRepository) paymentRepository).fetchReservation(this);
    }

    /**
     * Groups the selected bills into one table per kind and submits them. For example, a selected
     * type-E bill and a selected RENT bill give data = [customer_bill table with one entry,
     * customer_rent table with one entry]; with nothing selected, data is an empty array.
     */
    public void sendBills(String customerId, List<Bill> bills)
    {

        JsonObject m_request = new JsonObject();
        JsonArray table_array = new JsonArray();

        JsonObject bill_table = new JsonObject();
        bill_table.add("name", new JsonPrimitive("customer_bill"));
        bill_table.add("customer_id", new JsonPrimitive(customerId));
        JsonArray bill_array_data = new JsonArray();


        JsonObject rent_table = new JsonObject();
        rent_table.add("name", new JsonPrimitive("customer_rent"));
        rent_table.add("customer_id", new JsonPrimitive(customerId));
        JsonArray rent_array_data = new JsonArray();

        JsonObject repair_table = new JsonObject();
        repair_table.add("name", new JsonPrimitive("customer_repair"));
        repair_table.add("customer_id", new JsonPrimitive(customerId));
        JsonArray repair_array_data = new JsonArray();

        JsonObject regularization_table = new JsonObject();
        regularization_table.add("name", new JsonPrimitive("customer_regularization"));
        regularization_table.add("customer_id", new JsonPrimitive(customerId));
        JsonArray regularization_array_data = new JsonArray();


        for (Bill bill : bills) {
            // Types G, E and W go to customer_bill and also need an id other than -1; unselected
            // bills match no branch and are skipped.
            if ((bill.getType().equals("G") || bill.getType().equals("E") || bill.getType().equals("W")) && bill.getId() != -1 && bill.isSelected())
            {

                JsonObject field_bill = new JsonObject();
                field_bill.add("bill_table", new JsonPrimitive("customer_bill"));
                // This table keys its entries by getNumber and the other tables by getId; all
                // values are sent as strings.
                field_bill.add("bill_id", new JsonPrimitive(bill.getNumber() + ""));
                field_bill.add("amount", new JsonPrimitive(bill.getAmount() + ""));
                bill_array_data.add(field_bill);
            }else
                if (bill.getType().equals("RENT") && bill.isSelected()) {
                    JsonObject field_rent = new JsonObject();
                    field_rent.add("bill_table", new JsonPrimitive("customer_rent"));
                    field_rent.add("bill_id", new JsonPrimitive(bill.getId() + ""));
                    field_rent.add("amount", new JsonPrimitive(bill.getAmount() + ""));
                    rent_array_data.add(field_rent);
                }
                else
                    if (bill.getType().equals("REPAIR") && bill.isSelected()) {

                        JsonObject field_repair = new JsonObject();
                        field_repair.add("bill_table", new JsonPrimitive("customer_repair"));
                        field_repair.add("bill_id", new JsonPrimitive(bill.getId() + ""));
                        field_repair.add("amount", new JsonPrimitive(bill.getAmount() + ""));
                        repair_array_data.add(field_repair);
                    }
                    else
                        if (bill.getType().equals("REGULARIZATION") && bill.isSelected()) {

                            JsonObject field_regularization = new JsonObject();
                            field_regularization.add("bill_table", new JsonPrimitive("customer_regularization"));
                            field_regularization.add("bill_id", new JsonPrimitive(bill.getId() + ""));
                            field_regularization.add("amount", new JsonPrimitive(bill.getAmount() + ""));
                            regularization_array_data.add(field_regularization);
                        }
        }

        // Tables with no entries are left out; the rest keep the order bill, rent, repair,
        // regularization.
        if (bill_array_data.size() > 0) {
            bill_table.add("data", bill_array_data);
            table_array.add(bill_table);
        }
        if (rent_array_data.size() > 0) {
            rent_table.add("data", rent_array_data);
            table_array.add(rent_table);
        }
        if (repair_array_data.size() > 0) {
            repair_table.add("data", repair_array_data);
            table_array.add(repair_table);
        }
        if (regularization_array_data.size() > 0)
        {
            regularization_table.add("data", regularization_array_data);
            table_array.add(regularization_table);
        }

        // The token is read from the repository's preferences at send time, and
        // StringResponseHandler shows the reply through errorView.
        m_request.add("data", table_array);
        ((PaymentRepository)paymentRepository).apiService.sendPaymentBills(((PaymentRepository)paymentRepository).preferences.getString("Token", "") , m_request).enqueue(new StringResponseHandler((PaymentRepository) paymentRepository, this));
    }

    @Override
    public void onFailure()
    {
    }

    /**
     * ReservationResponseHandler calls this for other body codes and for transport failures; the
     * body is empty, so no view changes.
     */
    public void onReservationFailure()
    {
    }


    @Override
    public void onLoginSuccess(LoginResult loginResult, String user, String password)
    {
        // commit writes synchronously, so the token is stored before the request below is rebuilt.
        preferences.edit().putString("Token", loginResult.getToken()).commit();
        // repeat the request that failed because of the expired token
        switch(state) {
            // fetchReservation passes this presenter again, so a second 50008 reply leads to
            // another login.
            case BILLS_FETCH:
                ( (PaymentRepository)paymentRepository ).fetchReservation(this);
                break;

            // Rebuilds the reservation request from reservationId and the refreshed token.
            case RESERVATION_FETCH:
                ((PaymentRepository) paymentRepository).apiService.getReservation(((PaymentRepository) paymentRepository).preferences.getString("Token", ""), reservationId).enqueue(new ReservationResponseHandler((PaymentRepository) paymentRepository, this));
                break;

        }

    }

    /**
     * Shows the empty state on whichever views are attached; null views are skipped.
     */
    @Override
    public void onLoginError(String s)
    {
        if (billsView != null) {
            billsView.showEmpty();
        }
        if (reservationView != null) {
            reservationView.showEmpty();
        }
    }
    /**
     * Reads the stored user and password and passes this presenter as the LoginListener;
     * loginRepository must be a LoginPresenter for the cast to work.
     */
    public void login()
    {
        String login = preferences.getString("user", "");
        String password = preferences.getString("password", "");
        ( (LoginPresenter)loginRepository ).login(login, password , this);
    }
}
