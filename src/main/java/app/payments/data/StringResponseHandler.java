package app.payments.data;

import app.payments.presenter.PaymentPresenterImpl;

import i.I;
import i.d_2;
import i.f_2;

public class StringResponseHandler implements f_2<String>
{
    public final PaymentContracts.PaymentCallback callback;

    public StringResponseHandler(PaymentRepository repository, PaymentContracts.PaymentCallback callback)
    {
        this.callback = callback;
    }


    @Override
    public void a(d_2<String> call, Throwable t)
    {
        ((PaymentPresenterImpl)callback).errorView.showFailure();
    }

    @Override
    public void a(d_2<String> call, I<String> response)
    {
        if (response.b())
        {
            ((PaymentPresenterImpl)callback).errorView.showMessage(response.b.toString());
        }else
            {
                ((PaymentPresenterImpl)callback).errorView.showFailure();
            }
    }
}
