package app.login.data;

import app.model.ApiResult;
import app.model.LoginResult;

import i.I;
import i.d_2;
import i.f_2;

public class LoginResponseCallback implements f_2<ApiResult<LoginResult>> {
    public final LoginContract.LoginListener listener;
    public final String email;
    public final String password;

    public LoginResponseCallback(LoginPresenter presenter, LoginContract.LoginListener listener, String user, String pass) {
        this.listener = listener;
        this.email = user;
        this.password = pass;
    }

    @Override
    public void a(d_2<ApiResult<LoginResult>> call, I<ApiResult<LoginResult>> response) {
        if (response.a() == 200) {
            // The body carries its own status code; 20000 means success
            if (response.b.getCode() == 20000) {
                listener.onLoginSuccess(response.b.getData(), email, password);
            } else {
                listener.onLoginError(response.b.getData().getMessage());
            }
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void a(d_2<ApiResult<LoginResult>> call, Throwable t) {
        listener.onFailure();
    }
}
