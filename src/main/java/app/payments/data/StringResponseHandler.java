/*
 * Retrofit callback for the payment submission: it shows the server's text reply through the
 * presenter's errorView, or the failure state on transport errors.
 */
package app.payments.data;

import app.payments.presenter.PaymentPresenterImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringResponseHandler implements Callback<String>
{
    public final PaymentContracts.PaymentCallback callback;

    public StringResponseHandler(PaymentRepository repository, PaymentContracts.PaymentCallback callback)
    {
        this.callback = callback;
    }


    @Override
    public void onFailure(Call<String> call, Throwable t)
    {
        ((PaymentPresenterImpl)callback).errorView.showFailure();
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response)
    {
        // isSuccessful accepts any 2xx status, while the other handlers accept only 200; every
        // other status shows the failure state.
        if (response.isSuccessful())
        {
            ((PaymentPresenterImpl)callback).errorView.showMessage(response.body().toString());
        }else
            {
                ((PaymentPresenterImpl)callback).errorView.showFailure();
            }
    }
}
