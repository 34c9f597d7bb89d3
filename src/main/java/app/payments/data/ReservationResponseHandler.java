/*
 * Retrofit callback for a single reservation request. Body code 20000 shows the payment in the
 * presenter's reservation view, 50008 triggers a fresh login, and any other code or a transport
 * failure goes to onReservationFailure.
 */
package app.payments.data;

import app.model.ApiResult;
import app.model.Payment;
import app.payments.presenter.PaymentPresenterImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationResponseHandler implements Callback<ApiResult<Payment>>
{
    public final PaymentContracts.ReservationCallback callback;

    public ReservationResponseHandler(PaymentRepository repository, PaymentContracts.ReservationCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ApiResult<Payment>> call, Response<ApiResult<Payment>> response)
    {
        // As in the bills handler, the callback must be a PaymentPresenterImpl because each branch
        // casts it.
        if (response.code() == 200)
        {
            if (response.body().getCode() == 20000) {
                ((PaymentPresenterImpl)callback).reservationView.showReservation(response.body().getData());
            }else if (response.body().getCode() == 50008) {
                // token expired: log in again
                ((PaymentPresenterImpl)callback).login();

            }else  {
                //Ошибка от сервера
                ((PaymentPresenterImpl)callback).onReservationFailure();
            }

        }
    }

    @Override
    public void onFailure(Call<ApiResult<Payment>> call, Throwable t)
    {
        ((PaymentPresenterImpl)callback).onReservationFailure();
    }
}
