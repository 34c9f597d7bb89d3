package app.login.data;

import app.main.core.api.ApiService;

public class LoginPresenter implements LoginContract {
	public ApiService api;

    public void login(String email, String password, LoginContract.LoginListener listener) {
        api.login(email, password).a(new LoginResponseCallback(this, listener, email, password));
    }
}
