/*
 * Retrofit callback for the bill-list request. It sends the result to the presenter's bills view,
 * or asks the presenter to log in again when the body code is 50008. The callback field must be a
 * PaymentPresenterImpl, because every branch casts it to reach billsView and login.
 */
package app.payments.data;

import app.model.ApiListResult;
import app.model.Contract;
import app.payments.presenter.PaymentPresenterImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillsResponseHandler implements Callback<ApiListResult<Contract>>
{

    public final PaymentContracts.BillsCallback callback;

    public BillsResponseHandler(PaymentRepository repository, PaymentContracts.BillsCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ApiListResult<Contract>> call, Response<ApiListResult<Contract>> response)
    {
        // Only HTTP 200 goes on to read the body's own code; any other status, like a transport
        // failure in onFailure, shows the generic failure state.
        if (response.code() == 200)
        {
            if (response.body().getCode() == 20000) {
                ((PaymentPresenterImpl)callback).billsView.showBills(response.body().getData());
            }else if (response.body().getCode() == 50008) {
                // token expired: log in again
                ((PaymentPresenterImpl)callback).login();

            }else  {
                //Ошибка от сервера
                ((PaymentPresenterImpl)callback).billsView.showError(response.body().getError().getMessage());
            }
        }
        else
        {
            //Ошибка
            ((PaymentPresenterImpl)callback).billsView.showFailure();
        }

    }

    @Override
    public void onFailure(Call<ApiListResult<Contract>> call, Throwable t)
    {
        ((PaymentPresenterImpl)callback).billsView.showFailure();
    }
}
