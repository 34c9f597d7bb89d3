/*
 * Shows a customer's phone, address, city and country in four text fields inside a fragment. It
 * reads the customer from the "customer" argument in onCreate. onCreateView inflates the layout,
 * binds the fields through ButterKnife and copies the four values in. onDestroyView releases the
 * binding, and the fields are bound again the next time the view is created.
 */
package com.quamemex.interasmundo.UI.User;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.model.Customer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quamemex.interasmundo.R;

public class ContactFragment extends Fragment {

    public Unbinder unbinder;

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etAdress)
    public EditText etAdress;
    @BindView(R.id.etCity)
    public EditText etCity;
    @BindView(R.id.etCountry)
    public EditText etCountry;
    public Customer customer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // customer is set only when arguments exist, yet onCreateView reads it unchecked, so
            // the fragment must be created with a "customer" argument.
            customer = getArguments().getParcelable("customer");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super drops the field references to the destroyed view; the fields are
        // repopulated by the next onCreateView.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_contact, container, false);
        unbinder = ButterKnife.bind(this, v);
        // All four fields are non-null here only because bind ran on the line above.
        etAdress.setText(customer.getAddress());
        etCity.setText(customer.getCity());
        etCountry.setText(customer.getCountry());
        etPhone.setText(customer.getPhone());

        return v;
    }


}
