/*
 * Collects an email and password for a customer passed in through the launching intent, checks the
 * three text fields, and hands the customer to an upload repository. onCreate builds a component
 * and assembles a RegisterHolder whose host is that repository and whose callback is the activity
 * held by the injector. The click handler later casts the presenter back to that holder to start
 * the upload. Results come back through the RegisterWebCallback methods: onResult shows a message,
 * and onClose opens the main screen as a fresh task, carrying the customer.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Main.MainActivity;

import app.model.Customer;
import dagger.internal.Preconditions;

import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.profile.upload.UploadRepository;
import app.register.base.RegisterHolder;
import app.register.base.RegisterMarker;
import app.register.listeners.RegisterWebCallback;
import app.ui.helper.ViewUtils;

public class UserActivity extends AppCompatActivity implements RegisterWebCallback {

    @BindView(R.id.editTextEmail)
    public EditText editTextEmail;

    @BindView(R.id.editTextPassword)
    public EditText editTextPassword;

    @BindView(R.id.editTextPassConfirmed)
    public EditText editTextPassConfirmed;

    /**
     * Comes from the "customer" intent extra and stays null when that extra is absent.
     */
    public Customer customer;
    public RegisterMarker presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);

        // A fresh component is built on each onCreate, with both the injector and the context
        // module given this activity.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        AppComponentImpl appComponent = (AppComponentImpl) builder.build();

        // Register presenter wired by hand from the component's modules and providers
        RegisterHolder registerHolder = new RegisterHolder();
        UploadRepository uploadRepository = new UploadRepository();
        // The repository's API service comes from the component provider before the injector fills
        // in the rest of its dependencies.
        uploadRepository.apiService = appComponent.apiServiceProvider.get();
        appComponent.activityInjector.injectUploadContracts(uploadRepository);
        Preconditions.checkNotNull(uploadRepository, "Cannot return null from a non-@Nullable @Provides method");
        registerHolder.host = uploadRepository;
        // The callback is read from the injector rather than taken from this, so onResult and
        // onClose reach whichever activity the injector holds.
        UserActivity userActivity = appComponent.activityInjector.userActivity;
        Preconditions.checkNotNull(userActivity, "Cannot return null from a non-@Nullable @Provides method");
        registerHolder.callback = userActivity;
        appComponent.activityInjector.injectRegisterMarker(registerHolder);
        Preconditions.checkNotNull(registerHolder, "Cannot return null from a non-@Nullable @Provides method");
        presenter = registerHolder;

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer")) {
            customer = getIntent().getExtras().getParcelable("customer");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The customer's email is written into the field on every resume, replacing any email
        // typed before the activity was paused.
        if (customer != null) {
            if (!TextUtils.isEmpty(customer.getEmail())) {
                editTextEmail.setText(customer.getEmail());
            }
        }
    }

    @OnClick(R.id.buttonConfirmed)
    public void onViewClicked() {
        final EditText focusedView;
        // Checks run in order and stop at the first failure: empty email, empty password, empty
        // confirmation, then mismatch; each failure shows a snackbar and focuses the field that
        // needs fixing.
        if (TextUtils.isEmpty(editTextEmail.getText().toString())) {
            ViewUtils.showSnackbar(this, R.string.email_required, editTextEmail, Snackbar.LENGTH_LONG);
            focusedView = editTextEmail;
        } else if (TextUtils.isEmpty(editTextPassword.getText().toString())) {
            ViewUtils.showSnackbar(this, R.string.pass_required, editTextPassword, Snackbar.LENGTH_LONG);
            focusedView = editTextPassword;
        } else if (TextUtils.isEmpty(this.editTextPassConfirmed.getText().toString())) {
            ViewUtils.showSnackbar(this, R.string.pass_required, editTextPassConfirmed, Snackbar.LENGTH_LONG);
            focusedView = editTextPassConfirmed;
        } else if (editTextPassConfirmed.getText().toString().equals(editTextPassword.getText().toString())) {
            customer.setPassword(editTextPassword.getText().toString());
            customer.setEmail(editTextEmail.getText().toString());
            RegisterHolder registerHolder = (RegisterHolder) presenter;
            ((UploadRepository) registerHolder.host).uploadPayment(customer, registerHolder);
            // Returns early because on success no field should take focus.
            return;
        } else {
            ViewUtils.showSnackbar(this, R.string.pass_not_equal, editTextPassConfirmed, Snackbar.LENGTH_LONG);
            editTextPassConfirmed.setText("");
            editTextPassword.setText("");
            focusedView = editTextPassword;
        }
        focusedView.requestFocus();
    }

    @Override
    public void onResult(String msg) {
        // The message is anchored to the password field.
        Snackbar.make(editTextPassword, msg,
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClose() {
        // Clear-task together with new-task drops this screen and any earlier ones from the back
        // stack, so going back from the main screen does not return here; finish is still called
        // on this instance.
        Intent i = new Intent(UserActivity.this, MainActivity.class);
        i.putExtra("customer", customer);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
}
