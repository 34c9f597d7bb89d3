/*
 * Password recovery screen: it reads an email address and sends a remember-password request
 * through the login presenter's API. Results come back through the PasswordRememberView callbacks,
 * which show a snackbar error or a toast and close the screen.
 */
package com.quamemex.interasmundo.UI.User;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.quamemex.interasmundo.R;

import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.login.data.LoginPresenter;
import app.login.data.PasswordRememberCallback;
import app.login.presenter.LoginController;
import app.login.presenter.LoginViewContract;
import app.login.view.PasswordRememberView;

public class RememberPassActivity extends AppCompatActivity implements PasswordRememberView {

  public LoginViewContract presenter;

  @BindView(R.id.ed_email)
  public EditText edEmail;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_remember_pass);
    ButterKnife.bind(this);

    AppComponentImpl.Builder builder = AppComponentImpl.builder();
    builder.contextModule = new ContextModule(this);
    builder.activityInjector = new ActivityInjector(this);
    // onViewClicked casts this presenter to LoginController, and its loginPresenter to
    // LoginPresenter, so the component must return those types.
    presenter = ((AppComponentImpl) builder.build()).provideLoginController();
  }

  @OnClick(R.id.btn_send)
  public void onViewClicked() {
    LoginController controller = (LoginController) presenter;
    // Pointing the controller's passwordView and context at this activity routes the request's
    // outcome to this screen.
    controller.passwordView = this;
    controller.context = this;
    // TextUtils.isEmpty only rejects a length of zero, so a text of two spaces passes and is sent
    // as the email.
    if (!TextUtils.isEmpty(edEmail.getText().toString())) {
      LoginPresenter loginPresenter = (LoginPresenter) controller.loginPresenter;
      String email = edEmail.getText().toString();
      // The callback gets both the presenter and the controller. The request result reaches this
      // screen through the controller's passwordView.
      loginPresenter.api.rememberPassword(email).enqueue(new PasswordRememberCallback(loginPresenter, controller));
    } else {
      controller.passwordView.showPasswordError(getString(R.string.email_required));
      // Focus returns to the email field so the user can type the missing address at once.
      edEmail.requestFocus();
    }
  }

  @Override
  public void showPasswordError(String string) {
    Snackbar.make(edEmail, string, Snackbar.LENGTH_LONG)
        .show();
  }

  @Override
  public void showPasswordSuccess(String string) {
    Toast.makeText(this, string, Toast.LENGTH_LONG).show();
  }

  @Override
  public void closeDialog() {
    // Closes the screen through the normal Back handling.
    onBackPressed();
  }
}
