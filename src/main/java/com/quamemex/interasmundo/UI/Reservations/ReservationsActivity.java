/*
 * Lists the user's contracts and opens each one either for viewing or for signing. onCreate builds
 * a component that supplies preferences and a payment presenter, and each onResume starts that
 * presenter. The presenter reports back through the BillsView methods: showBills fills the list,
 * showError shows a message, showFailure shows a retry button, and showEmpty clears preferences
 * and opens the login screen. The adapter calls back through ItemListener, and both of its
 * callbacks lead to openDocument.
 */
package com.quamemex.interasmundo.UI.Reservations;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;

import app.model.Contract;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.payments.presenter.PaymentPresenter;
import app.payments.presenter.PaymentPresenterImpl;
import app.payments.view.BillsView;
import ui.reservations.listeners.ReservationRetryListener;

import java.util.List;

public class ReservationsActivity extends AppCompatActivity implements BillsView, ReservationsAdapter.ItemListener {

    @BindView(R.id.recyclerBills)
    public RecyclerView recyclerBills;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.textViewInfoPayment)
    public TextView textViewInfoPayment;

    @BindView(R.id.imageButtonRetry)
    public ImageButton imageButtonRetry;

    @BindView(R.id.tv_no_reservations)
    public TextView tvNoReservations;

    @BindView(R.id.textView18)
    public TextView tv_title;

    public PaymentPresenter presenter;

    /**
     * Replaced on each showBills call; setupList reads it, so it must be set before that call.
     */
    public List<Contract> reservations;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills);
        ButterKnife.bind(this);

        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        AppComponentImpl appComponent = (AppComponentImpl) builder.build();

        preferences = appComponent.preferencesProvider.get();
        presenter = appComponent.providePaymentPresenter();
        tv_title.setText(getString(R.string.contracts));
    }

    /**
     * Creates a new adapter and a new vertical layout manager on every call instead of updating
     * the current adapter.
     */
    public void setupList() {
        ReservationsAdapter adapter = new ReservationsAdapter(reservations, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerBills.setAdapter(adapter);
        recyclerBills.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onOpenClick(Contract reservation) {
        openDocument(reservation);
    }

    @Override
    public void showBills(List<Contract> reservations) {
        this.reservations = reservations;
        setupList();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // commit writes the cleared preferences synchronously, before the login screen opens.
        preferences.edit().clear().commit();
        startActivity(new Intent(ReservationsActivity.this, LoginActivity.class));
    }

    public final void openDocument(Contract reservation) {
        Intent intent;
        // Signed contracts open in the PDF viewer and unsigned ones on the signing screen; both
        // screens receive the contract under the "Reservation" key.
        if (reservation.getIsContractSigned()) {
            intent = new Intent(ReservationsActivity.this, ShowPDFActivity.class);
        } else {
            intent = new Intent(ReservationsActivity.this, SignContractActivity.class);
        }
        intent.putExtra("Reservation", reservation);
        startActivity(intent);
    }

    @Override
    public void showFailure() {
        // Hides the loading indicator and the no-reservations text so only the failure info and
        // retry button show; a new retry listener replaces any earlier one.
        tvNoReservations.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        textViewInfoPayment.setVisibility(View.VISIBLE);
        imageButtonRetry.setVisibility(View.VISIBLE);
        imageButtonRetry.setOnClickListener(new ReservationRetryListener(this));
    }

    @Override
    public void onResume() {
        // The presenter is started on every resume, including returns from the document screens,
        // not only on the first one.
        super.onResume();
        ((PaymentPresenterImpl) presenter).start();
    }

    @Override
    public void onSignClick(Contract reservation) {
        openDocument(reservation);
    }

    /**
     * The parameter holds the message text to display; the list is left as it was.
     */
    @Override
    public void showError(String reservationsNotFound) {
        progressBar.setVisibility(View.GONE);
        tvNoReservations.setText(reservationsNotFound);
        tvNoReservations.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        onBackPressed();
    }
}
