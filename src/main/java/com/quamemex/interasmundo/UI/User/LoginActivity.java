/*
 * Login screen that collects a user name and password, passes them to a presenter for validation
 * and reacts to the outcome. onCreate builds a component from a context module and an activity
 * injector and takes the login controller from it. Clicks either open bundled PDF documents, the
 * registration screen or password recovery, or start a login. The presenter reports back through
 * the LoginView callbacks, which open the main screen, show a snackbar or show a toast.
 */
package com.quamemex.interasmundo.UI.User;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.Register.ui.RegisterWebViewActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFFromAssets;

import app.model.LoginResult;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.login.presenter.LoginController;
import app.login.presenter.LoginViewContract;
import app.login.view.LoginView;

public class LoginActivity extends AppCompatActivity implements LoginView {

  public LoginViewContract presenter;

  @BindView(R.id.editTextUser)
  public EditText editTextUser;

  @BindView(R.id.ed_pass)
  public TextInputEditText edPass;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    // The builder receives this activity twice, as context and for injection; both must be set
    // before build().
    AppComponentImpl.Builder builder = AppComponentImpl.builder();
    builder.contextModule = new ContextModule(this);
    builder.activityInjector = new ActivityInjector(this);
    AppComponentImpl component = (AppComponentImpl) builder.build();

    // presenter is typed as LoginViewContract, but the login branch casts it to LoginController,
    // so the component must provide that class.
    presenter = component.provideLoginController();
  }



  @OnClick({R.id.tv_policy_privacity, R.id.tv_legal_warning, R.id.tv_informative_clause, R.id.textViewLostPass, R.id.buttonLogin, R.id.buttonSingUp})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.tv_policy_privacity:
        // The three document links differ only in the asset file name put under "document_pdf".
        intent = new Intent(this, ShowPDFFromAssets.class);
        intent.putExtra("document_pdf", "politica.pdf");
        startActivity(intent);
        break;
      case R.id.tv_legal_warning:
        intent = new Intent(this, ShowPDFFromAssets.class);
        intent.putExtra("document_pdf", "aviso.pdf");
        startActivity(intent);
        break;
      case R.id.tv_informative_clause:
        intent = new Intent(this, ShowPDFFromAssets.class);
        intent.putExtra("document_pdf", "clausula.pdf");
        startActivity(intent);
        break;
      case R.id.buttonLogin:
        // Hiding the keyboard first keeps it from covering the result snackbar; any view's window
        // token works, so the user field's is used.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
          imm.hideSoftInputFromWindow(editTextUser.getWindowToken(), 0);

        ((LoginController) presenter).validateAndLogin(editTextUser, edPass, this);
        break;
      case R.id.buttonSingUp:
        startActivity(new Intent(this, RegisterWebViewActivity.class));
        break;
    }
  }


  @Override
  public void showUser(LoginResult loginResult) {
    startActivity(new Intent(this, MainActivity.class));
    // finish removes the login screen, so Back from MainActivity does not return here.
    finish();
  }

  @Override
  public void showError(String string) {
    Snackbar.make(editTextUser, string, Snackbar.LENGTH_LONG)
        .show();

    // Clearing the password after every error forces it to be typed again, while the user name is
    // kept.
    edPass.setText("");
  }

  @Override
  public void showHome() {
    Toast.makeText(this, getString(R.string.success_login), Toast.LENGTH_LONG).show();
  }

  @Override
  public void hideProgress() {
    // Here hideProgress reports a login failure: it shows the error_login text through showError,
    // which also empties the password field.
    showError(getString(R.string.error_login));
  }

  @OnClick(R.id.textView15)
  public void onRemeberViewClicked() {
    startActivity(new Intent(this, RememberPassActivity.class));
  }


}
