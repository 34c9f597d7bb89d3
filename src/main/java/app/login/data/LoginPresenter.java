/*
 * Starts an asynchronous login call and hands its outcome, with the submitted credentials, to the
 * listener through LoginResponseCallback.
 */
package app.login.data;

import app.api.ApiService;

public class LoginPresenter implements LoginContract {
	public ApiService api;

    public void login(String email, String password, LoginContract.LoginListener listener) {
        api.login(email, password).enqueue(new LoginResponseCallback(this, listener, email, password));
    }
}
