package app.login.data;

import com.quamemex.interasmundo.R;

import app.login.presenter.LoginController;

import i.I;
import i.d_2;
import i.f_2;

public class PasswordRememberCallback implements f_2<Object> {
    public final LoginContract.Callback callback;

    public PasswordRememberCallback(LoginPresenter presenter, LoginContract.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void a(d_2<Object> call, I<Object> response) {
        if (response.a() == 200) {
            LoginController view = (LoginController) callback;
            view.passwordView.showPasswordSuccess(view.context.getString(R.string.password_remember_success));
            view.passwordView.closeDialog();
        } else {
            LoginController view = (LoginController) callback;
            view.passwordView.showPasswordError(view.context.getString(R.string.password_remember_error));
        }
    }

    @Override
    public void a(d_2<Object> call, Throwable t) {
        LoginController view = (LoginController) callback;
        view.passwordView.showPasswordError(view.context.getString(R.string.password_remember_error));
    }
}
