/*
 * Delivers the reservation lookup to the reservation screen: HTTP 200 with body code 20000 shows
 * the returned Customer, while any other body code, HTTP status or transport failure shows the
 * reservation error.
 */
package app.login.data;

import app.login.presenter.ReservationPresenter;
import app.model.Customer;
import app.model.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationCallback implements Callback<ApiResult<Customer>> {
    /**
     * Must be a ReservationPresenter, since every branch casts it to reach its view.
     */
    public final ReservationContract.Callback presenter;

    public ReservationCallback(ReservationStore store, ReservationContract.Callback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ApiResult<Customer>> call, Response<ApiResult<Customer>> response) {
        if (response.code() == 200) {
            if (response.body().getCode() == 20000) {
                // Skip the update once the screen is gone
                if (((ReservationPresenter)presenter).view.getActivity() != null) {
                    ((ReservationPresenter)presenter).view.showReservation(response.body().getData());
                }
            } else {
                ((ReservationPresenter)presenter).view.showReservationError();
            }
        } else {
            ((ReservationPresenter)presenter).view.showReservationError();
        }
    }

    /**
     * Unlike the success branch, the error paths do not check whether the screen's activity still
     * exists.
     */
    @Override
    public void onFailure(Call<ApiResult<Customer>> call, Throwable t) {
        ((ReservationPresenter)presenter).view.showReservationError();
    }
}
