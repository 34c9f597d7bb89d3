/*
 * One screen in a sign-up chain: it collects university and faculty fields into a Customer and
 * passes that Customer on to ReservationActivity and back to the caller. onCreate takes the
 * Customer from the launching intent's "customer" extra, or creates a new one. onResume copies its
 * non-empty values into the fields. onViewClicked checks the input, writes the fields back and
 * starts ReservationActivity with request code 1. A RESULT_OK return with data replaces the
 * Customer, and since onActivityResult runs before onResume, the fields then show edits made on
 * later screens.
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

public class AcademyActivity extends AppCompatActivity {

    /**
     * Shared by all lifecycle methods, and replaced as a whole by the Customer that
     * ReservationActivity returns.
     */
    public Customer customer;

    @BindView(R.id.ed_home_university)
    public EditText edHomeUniversity;

    @BindView(R.id.ed_home_studies)
    public EditText edHomeStudies;

    @BindView(R.id.ed_home_faculty)
    public EditText edHomeFaculty;

    @BindView(R.id.ed_destination_university)
    public EditText edDestinationUniversity;

    @BindView(R.id.ed_destination_faculty)
    public EditText edDestinationFaculty;

    @Override
    public void onResume() {
        super.onResume();

        // Only non-empty values are written, so an empty Customer value leaves whatever the field
        // already holds.
        if(customer != null) {
            if(!TextUtils.isEmpty(customer.getHomeStudies())) {
                edHomeStudies.setText(customer.getHomeStudies());
            }

            if(!TextUtils.isEmpty(customer.getHomeUniversity())) {
                edHomeUniversity.setText(customer.getHomeUniversity());
            }

            if(!TextUtils.isEmpty(customer.getDestinationFaculty())) {
                edDestinationFaculty.setText(customer.getDestinationFaculty());
            }

            if(!TextUtils.isEmpty(customer.getHomeFaculty())) {
                edHomeFaculty.setText(customer.getHomeFaculty());
            }

            if(!TextUtils.isEmpty(customer.getDestinationUniversity())) {
                edDestinationUniversity.setText(customer.getDestinationUniversity());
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
        // Field text the user has not yet saved through onViewClicked is not in the returned
        // Customer; values set on this screen and on later ones are.
        Intent intent = new Intent();
        intent.putExtra("customer", customer);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy);

        ButterKnife.bind(this);

        // Without a "customer" extra, an empty one is started, as the first step does.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer")) {
            customer = getIntent().getExtras().getParcelable("customer");
        } else {
            customer = new Customer();
        }
    }

    @OnClick(R.id.buttonNext2)
    public void onViewClicked() {
        // Only the home university is required; the other four fields may be empty and are then
        // stored as empty strings.
        if(TextUtils.isEmpty(edHomeUniversity.getText())) {
            ViewUtils.showSnackbar(this, R.string.home_university_error, edHomeUniversity, Snackbar.LENGTH_LONG);
            return;
        }

        // The fields are written before the next screen starts, so the Customer sent along carries
        // them.
        customer.setHomeUniversity(edHomeUniversity.getText().toString());
        customer.setDestinationFaculty(edDestinationFaculty.getText().toString());
        customer.setDestinationUniversity(edDestinationUniversity.getText().toString());
        customer.setHomeFaculty(edHomeFaculty.getText().toString());
        customer.setHomeStudies(edHomeStudies.getText().toString());

        Intent intent = new Intent(this,ReservationActivity.class);
        intent.putExtra("customer",customer);
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent,1);
    }
}
