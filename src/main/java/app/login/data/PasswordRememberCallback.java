/*
 * Reports the outcome of a password-reminder request on the login screen's password view: HTTP 200
 * shows the success string and closes the dialog, while any other status or a transport failure
 * shows the error string and leaves the dialog open.
 */
package app.login.data;

import com.quamemex.interasmundo.R;

import app.login.presenter.LoginController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordRememberCallback implements Callback<Object> {
    public final LoginContract.Callback callback;

    public PasswordRememberCallback(LoginPresenter presenter, LoginContract.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.code() == 200) {
            // The callback must be a LoginController, because its passwordView and context supply
            // the dialog and the strings.
            LoginController view = (LoginController) callback;
            view.passwordView.showPasswordSuccess(view.context.getString(R.string.password_remember_success));
            view.passwordView.closeDialog();
        } else {
            LoginController view = (LoginController) callback;
            view.passwordView.showPasswordError(view.context.getString(R.string.password_remember_error));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        LoginController view = (LoginController) callback;
        view.passwordView.showPasswordError(view.context.getString(R.string.password_remember_error));
    }
}
