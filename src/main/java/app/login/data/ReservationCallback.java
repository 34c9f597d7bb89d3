package app.login.data;

import app.login.presenter.ReservationPresenter;
import app.model.Customer;
import app.model.ApiResult;

import i.I;
import i.d_2;
import i.f_2;

public class ReservationCallback implements f_2<ApiResult<Customer>> {
    public final ReservationContract.Callback presenter;

    public ReservationCallback(ReservationStore store, ReservationContract.Callback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(d_2<ApiResult<Customer>> call, I<ApiResult<Customer>> response) {
        if (response.a() == 200) {
            if (response.b.getCode() == 20000) {
                // Skip the update once the screen is gone
                if (((ReservationPresenter)presenter).view.getActivity() != null) {
                    ((ReservationPresenter)presenter).view.showReservation(response.b.getData());
                }
            } else {
                ((ReservationPresenter)presenter).view.showReservationError();
            }
        } else {
            ((ReservationPresenter)presenter).view.showReservationError();
        }
    }

    @Override
    public void a(d_2<ApiResult<Customer>> call, Throwable t) {
        ((ReservationPresenter)presenter).view.showReservationError();
    }
}
