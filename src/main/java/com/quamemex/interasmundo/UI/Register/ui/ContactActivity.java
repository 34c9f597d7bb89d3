/*
 * A sign-up screen for the phone number and home address. onCreate reads the Customer from the
 * "customer" extra, and onResume copies its non-empty values into the fields each time the screen
 * shows. onViewClicked checks that address, city and country are filled, writes all fields into
 * the Customer and starts PaymentActivity with request code 1. A RESULT_OK return with data from
 * that screen replaces the Customer. Back returns the current Customer to the caller with
 * RESULT_OK.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.app.Activity;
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

import app.model.Customer;
import app.ui.helper.ViewUtils;

public class ContactActivity extends AppCompatActivity {

    /**
     * Replaced as a whole by the Customer that PaymentActivity returns, and sent back to the
     * caller on Back.
     */
    public Customer customer;

    @BindView(R.id.editTextPhone)
    public EditText editTextPhone;

    @BindView(R.id.editTextHomeAddress)
    public EditText editTextHomeAddress;

    @BindView(R.id.editTextHomeCity)
    public EditText editTextHomeCity;

    @BindView(R.id.editTextHomeCountry)
    public EditText editTextHomeCountry;

    @Override
    public void onResume() {
        super.onResume();

        // Only non-empty values are written, so an empty Customer value leaves the field's current
        // text.
        if(customer != null) {
            if(!TextUtils.isEmpty(customer.getHomeAddress())) {
                editTextHomeAddress.setText(customer.getHomeAddress());
            }
            if(!TextUtils.isEmpty(customer.getHomeCountry())) {
                editTextHomeCountry.setText(customer.getHomeCountry());
            }
            if(!TextUtils.isEmpty(customer.getHomeCity())) {
                editTextHomeCity.setText(customer.getHomeCity());
            }
            if(!TextUtils.isEmpty(customer.getPhone())) {
                editTextPhone.setText(customer.getPhone());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 is handled; a cancelled return, or one without data, keeps the current
        // Customer.
        if(requestCode == 1) {
            if(resultCode == RESULT_OK) {
                if(data != null) {
                    customer = data.getParcelableExtra("customer");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Only values already saved through onViewClicked are in the returned Customer.
        intent.putExtra("customer", customer);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        ButterKnife.bind(this);

        // When the extra is missing, customer stays null; onResume checks for that.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer")) {
            customer = getIntent().getExtras().getParcelable("customer");
        }
    }

    @OnClick(R.id.buttonNext4)
    public void onViewClicked() {

        // The fields are checked in the order address, city, country, and only the first empty one
        // gets a snackbar and focus. For example, with city and country both empty, only the city
        // message shows.
        EditText invalidEdit = null;
        if(TextUtils.isEmpty(editTextHomeAddress.getText().toString())) {
            ViewUtils.showSnackbar(this, R.string.home_address_empty, editTextHomeAddress, Snackbar.LENGTH_LONG);
            invalidEdit = editTextHomeAddress;
        } else if(TextUtils.isEmpty(editTextHomeCity.getText().toString())) {
            ViewUtils.showSnackbar(this, R.string.home_city_empty, editTextHomeCity, Snackbar.LENGTH_LONG);
            invalidEdit = editTextHomeCity;
        } else if(TextUtils.isEmpty(editTextHomeCountry.getText().toString())) {
            ViewUtils.showSnackbar(this, R.string.home_country_empty, editTextHomeCountry, Snackbar.LENGTH_LONG);
            invalidEdit = editTextHomeCountry;
        }

        // Focus goes to the empty field so the user can type into it straight away.
        if(invalidEdit != null) {
            invalidEdit.requestFocus();
            return;
        }

        // The phone is optional; its text is stored both as the phone and as the contact phone.
        customer.setPhone(editTextPhone.getText().toString());
        customer.setHomeAddress(editTextHomeAddress.getText().toString());
        customer.setHomeCity(editTextHomeCity.getText().toString());
        customer.setHomeCountry(editTextHomeCountry.getText().toString());
        customer.setContactPhone(editTextPhone.getText().toString());

        Intent intent = new Intent(this,PaymentActivity.class);
        intent.putExtra("customer",customer);
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent,1);
    }
}
