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

import d.e.c.r;
import d.e.c.x;
import d.e.c.z;

import java.util.List;

public class PaymentPresenterImpl implements PaymentPresenter, PaymentContracts.BillsCallback, PaymentContracts.ReservationCallback, LoginContract.LoginListener, PaymentContracts.PaymentCallback
{

    private static final int BILLS_FETCH = 0;
    private static final int RESERVATION_FETCH = 1;


    public int state = -1;
    public PaymentContracts paymentRepository;
    public LoginContract loginRepository;
    public BillsView billsView;
    public ReservationView reservationView;
    public ErrorView errorView;
    public int retryCount;
    public SharedPreferences preferences;

    public void start()
    {
        state = BILLS_FETCH;
        ((PaymentRepository) paymentRepository).fetchReservation(this);
    }

    public void sendBills(String customerId, List<Bill> bills)
    {

        x m_request = new x();
        r table_array = new r();

        x bill_table = new x();
        bill_table.a("name", new z("customer_bill"));
        bill_table.a("customer_id", new z(customerId));
        r bill_array_data = new r();


        x rent_table = new x();
        rent_table.a("name", new z("customer_rent"));
        rent_table.a("customer_id", new z(customerId));
        r rent_array_data = new r();

        x repair_table = new x();
        repair_table.a("name", new z("customer_repair"));
        repair_table.a("customer_id", new z(customerId));
        r repair_array_data = new r();

        x regularization_table = new x();
        regularization_table.a("name", new z("customer_regularization"));
        regularization_table.a("customer_id", new z(customerId));
        r regularization_array_data = new r();


        for (Bill bill : bills) {
            if ((bill.getType().equals("G") || bill.getType().equals("E") || bill.getType().equals("W")) && bill.getId() != -1 && bill.isSelected())
            {

                x field_bill = new x();
                field_bill.a("bill_table", new z("customer_bill"));
                field_bill.a("bill_id", new z(bill.getId() + ""));
                field_bill.a("amount", new z(bill.getAmount() + ""));
                bill_array_data.a(field_bill);
            }else
                if (bill.getType().equals("RENT") && bill.isSelected()) {
                    x field_rent = new x();
                    field_rent.a("bill_table", new z("customer_rent"));
                    field_rent.a("bill_id", new z(bill.getId() + ""));
                    field_rent.a("amount", new z(bill.getAmount() + ""));
                    rent_array_data.a(field_rent);
                }
                else
                    if (bill.getType().equals("REPAIR") && bill.isSelected()) {

                        x field_repair = new x();
                        field_repair.a("bill_table", new z("customer_repair"));
                        field_repair.a("bill_id", new z(bill.getId() + ""));
                        field_repair.a("amount", new z(bill.getAmount() + ""));
                        repair_array_data.a(field_repair);
                    }
                    else
                        if (bill.getType().equals("REGULARIZATION") && bill.isSelected()) {

                            x field_regularization = new x();
                            field_regularization.a("bill_table", new z("customer_regularization"));
                            field_regularization.a("bill_id", new z(bill.getId() + ""));
                            field_regularization.a("amount", new z(bill.getAmount() + ""));
                            regularization_array_data.a(field_regularization);
                        }
        }

        if (bill_array_data.size() > 0) {
            bill_table.a("data", bill_array_data);
            table_array.a(bill_table);
        }
        if (rent_array_data.size() > 0) {
            rent_table.a("data", rent_array_data);
            table_array.a(rent_table);
        }
        if (repair_array_data.size() > 0) {
            repair_table.a("data", repair_array_data);
            table_array.a(repair_table);
        }
        if (regularization_array_data.size() > 0)
        {
            regularization_table.a("data", regularization_array_data);
            table_array.a(regularization_table);
        }

        m_request.a("data", table_array);
        ((PaymentRepository)paymentRepository).apiService.sendPaymentBills(((PaymentRepository)paymentRepository).preferences.getString("Token", "") , m_request).a(new StringResponseHandler((PaymentRepository) paymentRepository, this));
    }

    @Override
    public void onFailure()
    {
    }

    public void onFailure2()
    {
    }


    @Override
    public void onLoginSuccess(LoginResult loginResult, String user, String password)
    {
        preferences.edit().putString("Token", loginResult.getToken()).commit();
        // repeat the request that failed because of the expired token
        switch(state) {
            case BILLS_FETCH:
                ( (PaymentRepository)paymentRepository ).fetchReservation(this);
                break;

            case RESERVATION_FETCH:
                int id = retryCount;
                ((PaymentRepository) paymentRepository).apiService.getReservation(((PaymentRepository) paymentRepository).preferences.getString("Token", ""), id).a(new ReservationResponseHandler((PaymentRepository) paymentRepository, this));
                break;

        }

    }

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
    public void login()
    {
        String login = preferences.getString("user", "");
        String password = preferences.getString("password", "");
        ( (LoginPresenter)loginRepository ).login(login, password , this);
    }
}
