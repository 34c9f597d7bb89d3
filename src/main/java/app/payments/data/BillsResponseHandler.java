package app.payments.data;

import app.model.ApiListResult;
import app.model.Contract;
import app.payments.presenter.PaymentPresenterImpl;

import i.I;
import i.d_2;
import i.f_2;

public class BillsResponseHandler implements f_2<ApiListResult<Contract>>
{

    public final PaymentContracts.BillsCallback callback;

    public BillsResponseHandler(PaymentRepository repository, PaymentContracts.BillsCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void a(d_2<ApiListResult<Contract>> call, I<ApiListResult<Contract>> response)
    {
        if (response.a() == 200)
        {
            if (response.b.getCode() == 20000) {
                ((PaymentPresenterImpl)callback).billsView.showBills(response.b.getData());
            }else if (response.b.getCode() == 50008) {
                // token expired: log in again
                ((PaymentPresenterImpl)callback).login();

            }else  {
                //Ошибка от сервера
                ((PaymentPresenterImpl)callback).billsView.showError(response.b.getError().getMessage());
            }
        }
        else
        {
            //Ошибка
            ((PaymentPresenterImpl)callback).billsView.showFailure();
        }

    }

    @Override
    public void a(d_2<ApiListResult<Contract>> call, Throwable t)
    {
        ((PaymentPresenterImpl)callback).billsView.showFailure();
    }
}
