/*
 * Groups the login callback types; LoginListener receives success with the result and credentials,
 * a server error message, or a failure.
 */
package app.login.data;

import app.model.LoginResult;

public interface LoginContract {

    public interface Callback<T> {

    }

    interface LoginListener {
        public void onFailure();
        public void onLoginSuccess(LoginResult result, String email, String password);
        public void onLoginError(String message);
    }

}
