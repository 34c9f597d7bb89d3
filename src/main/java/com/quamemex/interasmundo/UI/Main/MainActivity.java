/*
 * Main screen that checks Play services, builds the dependency component and then silently logs in
 * again, either with the credentials of a "customer" Parcelable extra or with those saved in
 * preferences. The login is an asynchronous Retrofit call whose result goes to a
 * LoginResponseCallback built from the controller's data source, controller and credentials.
 * Clicks on the bound views open the reservations, profile, bills and PDF screens, or ask for
 * confirmation before logging out. The LoginView callbacks are empty, so nothing on this screen
 * changes when a login result arrives.
 */
package com.quamemex.interasmundo.UI.Main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Payments.BillsActivity;
import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFFromAssets;
import com.quamemex.interasmundo.UI.User.ProfileActivity;

import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.login.data.LoginPresenter;
import app.login.data.LoginResponseCallback;
import app.login.presenter.LoginController;
import app.login.presenter.LoginViewContract;
import app.login.view.LoginView;
import app.model.ApiResult;
import app.model.Customer;
import app.model.LoginResult;
import ui.main.listeners.DismissDialogListener;
import ui.main.listeners.LogoutConfirmListener;
import ui.main.listeners.LogoutTask;
import ui.main.listeners.SessionResultHandler;

import retrofit2.Call;

public class MainActivity extends AppCompatActivity implements LoginView {

    /**
     * Taken from the component's preferences provider in onCreate, and read for the "user" and
     * "password" keys when no customer extra is present.
     */
    public SharedPreferences prefs;
    /** Shown while logging out, until LogoutTask ends. */
    public ProgressDialog progressDialog;
    /**
     * Must be a LoginController whose loginPresenter is a LoginPresenter, because onCreate casts
     * to both to reach the API; any other type fails with a ClassCastException.
     */
    public LoginViewContract presenter;

    /**
     * Set only from the "customer" extra; otherwise it stays null and is still passed to
     * BillsActivity as "user".
     */
    public Customer customer;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Runs before the component is built, so Firebase setup does not depend on the login path
        // below.
        setupPlayServices();

        AppComponentImpl.Builder componentBuilder = AppComponentImpl.builder();
        // The builder's fields are assigned directly and must both be set before build().
        componentBuilder.contextModule = new ContextModule(this);
        componentBuilder.activityInjector = new ActivityInjector(this);
        AppComponentImpl appComponent = (AppComponentImpl) componentBuilder.build();

        this.presenter = appComponent.provideLoginController();
        prefs = appComponent.preferencesProvider.get();

        Call<ApiResult<LoginResult>> loginCall;
        LoginResponseCallback loginCallback;

        // An intent carrying "customer" takes priority over stored preferences as the source of
        // credentials.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer")) {


            customer = getIntent().getExtras().getParcelable("customer");


            // A null customer ends onCreate without enqueuing any login call.
            if (customer == null) {
                return;
            } else {

                String username = customer.getUser();
                String password = customer.getPassword();
                LoginController controller = (LoginController) presenter;
                LoginPresenter dataSource = (LoginPresenter) controller.loginPresenter;
                loginCall = dataSource.api.login(username, password);
                loginCallback = new LoginResponseCallback(dataSource, controller, username, password);
            }


        } else {

            String username = prefs.getString("user", "");
            String password = prefs.getString("password", "");

            // If either stored value is missing or empty, onCreate returns and no login is
            // attempted.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                return;
            } else {

                LoginController controller = (LoginController) presenter;
                LoginPresenter dataSource = (LoginPresenter) controller.loginPresenter;
                loginCall = dataSource.api.login(username, password);
                loginCallback = new LoginResponseCallback(dataSource, controller, username, password);
            }


        }

        // Reached only when one branch assigned both the call and its callback; the callback
        // receives the result later.
        loginCall.enqueue(loginCallback);
    }

    /**
     * Each listed id has its own case below; the binding class attaches a listener object to each
     * of these views.
     */
    @OnClick({R.id.btnContract, R.id.btnProfile, R.id.btunPayment, R.id.buttonLogout, R.id.tv_legal_warning, R.id.tv_informative_clause, R.id.tv_policy_privacity})
    public void onViewClicked(View view) {

        Intent intent;
        String documentName = "";

        switch (view.getId()) {


            case R.id.btnContract:

                intent = new Intent(this, ReservationsActivity.class);
                startActivity(intent);

                break;

            case R.id.btnProfile:

                intent = new Intent(this, ProfileActivity.class);
                startActivity(intent);

                break;

            case R.id.btunPayment:

                intent = new Intent(MainActivity.this, BillsActivity.class);
                // May be null when the screen was opened without a "customer" extra.
                intent.putExtra("user", customer);

                startActivity(intent);

                break;

            case R.id.buttonLogout:

                // Ask for confirmation before logging out
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.logout_request));
                // Logout starts only from the confirm listener; the negative button is only given
                // a DismissDialogListener.
                builder.setPositiveButton(R.string.yes, new LogoutConfirmListener(this));
                builder.setNegativeButton(getString(R.string.no), new DismissDialogListener(this));
                builder.show();

                break;

            case R.id.tv_legal_warning:

                // The three document cases share one pattern: ShowPDFFromAssets gets the asset
                // file name under "document_pdf".
                intent = new Intent(MainActivity.this, ShowPDFFromAssets.class);
                documentName = "aviso.pdf";
                intent.putExtra("document_pdf", documentName);
                startActivity(intent);
                break;

            case R.id.tv_informative_clause:

                intent = new Intent(MainActivity.this, ShowPDFFromAssets.class);
                documentName = "clausula.pdf";
                intent.putExtra("document_pdf", documentName);
                startActivity(intent);
                break;

            case R.id.tv_policy_privacity:

                intent = new Intent(MainActivity.this, ShowPDFFromAssets.class);
                documentName = "politica.pdf";
                intent.putExtra("document_pdf", documentName);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void showUser(LoginResult user) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showHome() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Static entry point that lets other classes, such as the dialog listeners, trigger logout on
     * a given activity.
     */
    public static void startLogout(MainActivity activity) {
        activity.logout();
    }

    public final void logout() {

        // A new LogoutTask is created on each call, bound to this activity.
        LogoutTask logoutTask = new LogoutTask(this);
        logoutTask.execute();

    }


    public void setupPlayServices() {

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Any status other than SUCCESS skips Firebase entirely, even when the user later fixes
        // Play services.
        if (status != ConnectionResult.SUCCESS) {
            // Play services are missing or outdated: let the user fix it if possible
            if (GooglePlayServicesUtilLight.isUserRecoverableError(status)) {
                // Only errors the user can resolve trigger the system prompt; others leave the
                // screen running without Firebase.
                api.makeGooglePlayServicesAvailable(this);
            }
        } else {

            FirebaseApp.initializeApp(this);

            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
            // The instance id is requested after initializeApp, and its completion is handled by
            // SessionResultHandler with this activity.
            firebaseInstanceId.getInstanceId().addOnCompleteListener(new SessionResultHandler(MainActivity.this));

        }
    }


}
