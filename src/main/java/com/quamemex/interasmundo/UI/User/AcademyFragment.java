/*
 * Shows a customer's university and faculty in two text fields inside a fragment. The hosting
 * activity passes the customer under the "customer" argument key. onCreate reads it, onCreateView
 * inflates the layout, binds the fields and fills them, and onDestroyView releases the binding.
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

public class AcademyFragment extends Fragment {


    @BindView(R.id.etUniversity)
    public EditText etUniversity;
    @BindView(R.id.etFaculty)
    public EditText etFaculty;
    public Customer customer;
    public Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments customer stays null, and onCreateView then dereferences it, so
            // callers must always supply this key.
            customer = getArguments().getParcelable("customer");

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_academy, container, false);
        // Binding has to come before the setText calls, because the two fields stay null until
        // ButterKnife assigns them.
        unbinder = ButterKnife.bind(this, v);

        etFaculty.setText(customer.getFaculty());
        etUniversity.setText(customer.getUniversity());

        return v;
    }


}
