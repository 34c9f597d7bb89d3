/*
 * Maps the login call's outcome onto LoginListener: HTTP 200 with body code 20000 gives success,
 * HTTP 200 with another body code gives the message carried in the data, and any other status or a
 * transport failure gives onFailure.
 */
package app.login.data;

import app.model.ApiResult;
import app.model.LoginResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<ApiResult<LoginResult>> {
    public final LoginContract.LoginListener listener;
    /**
     * The credentials are kept so that a successful login can pass them back to the listener
     * together with the result.
     */
    public final String email;
    public final String password;

    public LoginResponseCallback(LoginPresenter presenter, LoginContract.LoginListener listener, String user, String pass) {
        this.listener = listener;
        this.email = user;
        this.password = pass;
    }

    @Override
    public void onResponse(Call<ApiResult<LoginResult>> call, Response<ApiResult<LoginResult>> response) {
        if (response.code() == 200) {
            // The body carries its own status code; 20000 means success
            if (response.body().getCode() == 20000) {
                listener.onLoginSuccess(response.body().getData(), email, password);
            } else {
                listener.onLoginError(response.body().getData().getMessage());
            }
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void onFailure(Call<ApiResult<LoginResult>> call, Throwable t) {
        listener.onFailure();
    }
}
