/*
 * Fragment that shows a Customer passed in its arguments under the key "customer": onCreate reads
 * it, onCreateView inflates the layout, binds the six EditText fields through ButterKnife and
 * fills them, and onDestroyView releases the bindings. The gender and ID type codes are shown as
 * localized labels rather than raw.
 */
package com.quamemex.interasmundo.UI.User;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.model.Customer;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quamemex.interasmundo.R;

public class UserFragment extends Fragment {
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etSurname)
    public EditText etSurname;
    @BindView(R.id.etGender)
    public EditText etGender;
    @BindView(R.id.etCountry)
    public EditText etCountry;
    @BindView(R.id.etId)
    public EditText etId;
    @BindView(R.id.etIdNumber)
    public EditText etIdNumber;
    public Customer customer;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // onCreateView calls methods on customer, so the fragment needs arguments carrying
            // this key.
            customer = bundle.getParcelable("customer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containers,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user,
                containers, false);
        // Binding must come before the setText calls below, which use the fields it assigns.
        unbinder = ButterKnife.bind(this, view);
        etName.setText(customer.getName());
        etCountry.setText(customer.getCountry());

        // Only the exact code "F" shows the female label, and any other value shows male.
        if(customer.getGender().equals("F"))
            etGender.setText(getString(R.string.female));
        else
            etGender.setText(getString(R.string.male));

        etIdNumber.setText(customer.getIdNumber());

        // Only "I" shows the identity label, and every other type code shows passport.
        if(customer.getIdType().equals("I"))
            etId.setText(getString(R.string.identify));
        else
            etId.setText(getString(R.string.passport));

        etSurname.setText(customer.getSurname());

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields with the view, and a second unbind would throw.
        unbinder.unbind();
    }
}
