package com.quamemex.interasmundo.UI.Main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import b.a.a.l;
import b.a.a.m;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Payments.BillsActivity;
import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFFromAssets;
import com.quamemex.interasmundo.UI.User.ProfileActivity;

import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.login.data.LoginDataSource;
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

import d.e.a.a.d.a.a.t;
import d.e.a.a.d.b.w;
import d.e.a.a.d.g_2;
import d.e.a.a.d.o;
import d.e.a.a.j.A;

public class MainActivity extends m implements LoginView {

    public SharedPreferences prefs;
    public LoginViewContract presenter;

    public Customer customer;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupPlayServices();

        AppComponentImpl.Builder componentBuilder = AppComponentImpl.builder();
        componentBuilder.contextModule = new ContextModule(this);
        componentBuilder.activityInjector = new ActivityInjector(this);
        AppComponentImpl appComponent = (AppComponentImpl) componentBuilder.build();

        this.presenter = appComponent.provideLocalSource();
        prefs = appComponent.prefsProvider.get();

        i.d_2<ApiResult<LoginResult>> loginCall;
        LoginResponseCallback loginCallback;

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer")) {


            customer = getIntent().getExtras().getParcelable("customer");


            if (customer == null) {
                return;
            } else {

                String username = customer.getUser();
                String password = customer.getPassword();
                LoginController controller = (LoginController) presenter;
                LoginDataSource dataSource = (LoginDataSource) controller.dataSource;
                loginCall = dataSource.api.login(username, password);
                loginCallback = new LoginResponseCallback(dataSource, controller, username, password);
            }


        } else {

            String username = prefs.getString("user", "");
            String password = prefs.getString("password", "");

            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                return;
            } else {

                LoginController controller = (LoginController) presenter;
                LoginDataSource dataSource = (LoginDataSource) controller.dataSource;
                loginCall = dataSource.api.login(username, password);
                loginCallback = new LoginResponseCallback(dataSource, controller, username, password);
            }


        }

        loginCall.a(loginCallback);
    }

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
                intent.putExtra("user", customer);

                startActivity(intent);

                break;

            case R.id.buttonLogout:

                // Ask for confirmation before logging out
                l.a_2 builder = new l.a_2(this);
                builder.a.h = getString(R.string.logout_request);
                builder.a(R.string.yes, new LogoutConfirmListener(this));
                builder.a(getString(R.string.no), new DismissDialogListener(this));
                builder.b();

                break;

            case R.id.tv_legal_warning:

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

    public static void startLoad(MainActivity parseActivity) {
        parseActivity.loadData();
    }

    public final void loadData() {

        LogoutTask logoutTask = new LogoutTask(this);
        logoutTask.execute();

    }


    public void setupPlayServices() {

        d.e.a.a.d.h_2 api = g_2.c;
        int i = api.a(this, 12451000);
        if (i != 0) {
            // Play services are missing or outdated: let the user fix it if possible
            if (o.b(i)) {
                w.a("makeGooglePlayServicesAvailable must be called from the main thread");
                int retryStatus = api.a(this, 12451000);
                if (retryStatus == 0) {
                    w.c((Object) null);
                } else {
                    t manager = t.a(this);
                    manager.b(new d.e.a.a.d.b_2(retryStatus, null, null), 0);
                    A<Void> task = manager.f.a;
                }
            }
        } else {

            d.e.b.c_2.a(this);

            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.c();
            firebaseInstanceId.d().a(new SessionResultHandler(MainActivity.this));

        }
    }


}
