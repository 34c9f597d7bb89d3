/*
 * Validates the login form, starts the login through the LoginPresenter, and handles the outcome
 * as the LoginListener. On success it stores the email, password, token and reservation id in
 * preferences, where ReservationPresenter later reads them, and then shows the user and the home
 * screen. Errors show a message, and failures only hide the progress.
 */
package app.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.quamemex.interasmundo.R;

import app.login.data.LoginContract;
import app.login.data.LoginPresenter;
import app.login.view.LoginView;
import app.login.view.PasswordRememberView;
import app.model.LoginResult;

public class LoginController implements LoginViewContract, LoginContract.LoginListener, LoginContract.Callback {
    public Context context;
    /**
     * Must hold a LoginPresenter, since validateAndLogin casts it.
     */
    public LoginContract loginPresenter;
    public LoginView loginView;
    public PasswordRememberView passwordView;
    public SharedPreferences prefs;

    public void validateAndLogin(EditText et_email, TextInputEditText et_pass, Context context) {
        // Email is checked first, so when both fields are empty only the email error shows and the
        // email field gets focus.
        if (!TextUtils.isEmpty(et_email.getText())) {
            if (!TextUtils.isEmpty(et_pass.getText())) {
                ((LoginPresenter) loginPresenter).login(et_email.getText().toString(), et_pass.getText().toString(), this);
                return;
            }
            et_pass.requestFocus();
            loginView.showError(context.getString(R.string.pass_required));
            return;
        }
        et_email.requestFocus();
        loginView.showError(context.getString(R.string.email_required));
    }

    @Override
    public void onLoginSuccess(LoginResult result, String email, String pass) {
        prefs.edit().putString("user", email).commit();
        prefs.edit().putString("password", pass).commit();
        prefs.edit().putString("Token", result.getToken()).commit();
        // Appending an empty string turns the reservation id into text, e.g. 42 becomes "42",
        // which is the form ReservationPresenter reads back.
        prefs.edit().putString("user_reservation_id", result.getReservationId() + "").commit();
        loginView.showUser(result);
        loginView.showHome();
    }

    @Override
    public void onLoginError(String message) {
        loginView.showError(message);
    }

    @Override
    public void onFailure() {
        loginView.hideProgress();
    }
}
