package app.payments.data;

import app.model.ApiResult;
import app.model.Payment;
import app.payments.presenter.PaymentPresenterImpl;

import i.I;
import i.d_2;
import i.f_2;

public class ReservationResponseHandler implements f_2<ApiResult<Payment>>
{
    public final PaymentContracts.ReservationCallback callback;

    public ReservationResponseHandler(PaymentRepository repository, PaymentContracts.ReservationCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void a(d_2<ApiResult<Payment>> call, I<ApiResult<Payment>> response)
    {
        if (response.a() == 200)
        {
            if (response.b.getCode() == 20000) {
                ((PaymentPresenterImpl)callback).reservationView.showReservation(response.b.getData());
            }else if (response.b.getCode() == 50008) {
                // token expired: log in again
                ((PaymentPresenterImpl)callback).login();

            }else  {
                //Ошибка от сервера
                ((PaymentPresenterImpl)callback).onFailure2();
            }

        }
    }

    @Override
    public void a(d_2<ApiResult<Payment>> call, Throwable t)
    {
        ((PaymentPresenterImpl)callback).onFailure2();
    }
}
