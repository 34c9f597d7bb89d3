/*
 * Shows the customer's reservations as a vertical list and turns each presenter outcome into a
 * screen state. onCreate binds the views, builds the dependency component and reads the "user"
 * extra. onResume starts the presenter, which later calls showBills, showEmpty, showFailure or
 * showError. The reservations field links showBills and setupRecyclerView, so setupRecyclerView
 * must only run after that field is set. Tapping a row sends the chosen Contract and the same user
 * on to ResumeYearActivity.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Payments.Adapters.ReservationAdapter;
import com.quamemex.interasmundo.UI.User.LoginActivity;

import app.model.Contract;
import app.model.Customer;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import ui.payments.listeners.BillsRetryClickListener;
import app.payments.presenter.PaymentPresenter;
import app.payments.presenter.PaymentPresenterImpl;
import app.payments.view.BillsView;

import java.util.List;

/**
 * BillsActivity: pantalla de facturas/recibos.
 *
 * Responsabilidad de esta clase:
 *  - Mostrar la lista de reservas del usuario.
 *  - Reaccionar a cambios de estado de la presentación (error, vacío, datos).
 *  - Gestionar las vistas (ButterKnife) y el ciclo de vida del Activity.
 *
 *  Metodológicamente:
 *  - Enlaza el Layout XML con widgets (RecyclerView, ImageButton, TextView, ProgressBar).
 *  - Obtiene sus dependencias del componente de la aplicación.
 *  - Define navegación a otras pantallas (ResumeYearActivity, LoginActivity).
 *
 * Este componente pertenece a la VISTA de la arquitectura MVP.
 */
public class BillsActivity extends AppCompatActivity implements BillsView, ReservationAdapter.ItemClickListener {

    // =========================
    //  Widgets (UI) del Layout
    // =========================
    @BindView(R.id.recyclerBills)
    public RecyclerView recyclerBills;          // Lista principal con las reservas.

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;             // Indicador de carga.

    @BindView(R.id.textViewInfoPayment)
    public TextView textViewInfoPayment;        // Mensaje informativo mostrado junto al botón de reintento.

    @BindView(R.id.imageButtonRetry)
    public ImageButton imageButtonRetry;        // Botón de "retry" cuando falla la carga.

    /**
     * showError writes the presenter's message here and makes it visible; showFailure hides it
     * again.
     */
    @BindView(R.id.tv_no_reservations)
    public TextView tvNoReservations;           // Texto a mostrar cuando hay un error.

    @BindView(R.id.textView20)
    public TextView tvSubtitle;                 // Subtítulo informativo de la pantalla.

    // ===================================
    //  Presenter (MVP) obtenido del componente
    // ===================================
    public PaymentPresenter presenter;

    // =========================
    //  Estado / Datos utilitarios
    // =========================
    public Customer user;               // Usuario recibido por Intent.
    /**
     * Stays null until showBills runs; setupRecyclerView hands it to the adapter as is.
     */
    public List<Contract> reservations; // Últimas reservas recibidas desde el presenter.

    /**
     * Comes from the component in onCreate; showEmpty clears every key in it, not only session
     * data.
     */
    public SharedPreferences preferences;       // Preferencias (se limpian al volver al login).

    // =========================
    //  Ciclo de vida (Android)
    // =========================

    /**
     * onCreate:
     *  - Infla el Layout y enlaza los widgets con ButterKnife.
     *  - Construye el componente de dependencias y obtiene preferences y presenter.
     *  - Configura textos iniciales y obtiene parámetros del Intent (p.ej., 'user').
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills);
        // Must follow setContentView, because the bound ids are looked up in the layout that was
        // just inflated.
        ButterKnife.bind(this);

        // Construcción del componente de dependencias
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        // The builder's modules are set directly as fields before build(); the cast below is what
        // gives access to preferencesProvider.
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        AppComponentImpl appComponent = (AppComponentImpl) builder.build();
        preferences = appComponent.preferencesProvider.get();
        // The presenter is only created here; it is started in onResume.
        presenter = appComponent.providePaymentPresenter();

        this.tvSubtitle.setText(getString(R.string.choose_reservation));

        // Datos recibidos por Intent
        if (this.getIntent().getExtras() != null){
            // Without extras, user stays null and is forwarded as null when a row is tapped.
            user =(Customer)this.getIntent().getExtras().getParcelable("user");
        }
    }

    /**
     * setupRecyclerView:
     *  - Configura el RecyclerView con su adapter y layout manager.
     *  - Asocia la lista 'reservations' al adapter y le indica esta Activity como click listener.
     */
    public void setupRecyclerView(){
        // A new adapter is built on each call, so every showBills replaces the whole list rather
        // than merging into it.
        ReservationAdapter adapter = new ReservationAdapter(reservations,this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerBills.setAdapter(adapter);
        recyclerBills.setLayoutManager(layoutManager);
    }

    /**
     * ItemClickListener del Adapter:
     *  - Se ejecuta cuando se selecciona un ítem del listado (Contract).
     *  - Navega a la siguiente pantalla con la reserva seleccionada y el usuario actual.
     */
    @Override
    public void onReservationClick(Contract reservation) {
        // Pasamos al siguiente Activity la reserva elegida y el usuario
        Intent intent = new Intent(BillsActivity.this, ResumeYearActivity.class);
        // The key "RF # " is used exactly as written; the receiving screen must read the same key
        // to find the reservation.
        intent.putExtra("RF # ", reservation);
        intent.putExtra("user", user);
        startActivity(intent);
    }

    // =========================================
    //  Callbacks de BillsView (MVP -> se llaman desde el Presenter)
    // =========================================

    /**
     * showBills:
     *  - Llamado por el Presenter con la lista de reservas obtenida.
     *  - Actualiza la variable local y la pinta en el RecyclerView.
     *  - Oculta el indicador de carga.
     */
    @Override
    public void showBills(List<Contract> reservations) {
        this.reservations = reservations;
        setupRecyclerView();
        // The spinner is hidden only after the list is in place, so it stays visible until the
        // data has been drawn.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * showEmpty:
     *  - Limpia SharedPreferences y navega al Login.
     */
    @Override
    public void showEmpty() {
        // commit() writes synchronously, so the preferences are already empty when the login
        // screen starts; this activity is not finished and stays in the back stack.
        preferences.edit().clear().commit();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * showFailure:
     *  - Muestra pantalla de error/recuperación con botón "retry".
     *  - Oculta progress y "no data".
     *  - Configura el listener del botón de reintento.
     */
    @Override
    public void showFailure() {
        tvNoReservations.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        textViewInfoPayment.setVisibility(View.VISIBLE);
        imageButtonRetry.setVisibility(View.VISIBLE);
        // A new listener is set on each failure and replaces any earlier one; it receives this
        // activity so it can reach the presenter or views when tapped.
        imageButtonRetry.setOnClickListener(new BillsRetryClickListener(this));
    }

    /**
     * showError:
     *  - Muestra un texto de error específico.
     *  - Oculta el spinner de carga.
     */
    @Override
    public void showError(String content){
        progressBar.setVisibility(View.GONE);
        tvNoReservations.setText(content);
        // The spinner is hidden first, so a presenter error always ends the loading state, even
        // with an empty message.
        tvNoReservations.setVisibility(View.VISIBLE);
    }

    /**
     * onResume:
     *  - Arranca el Presenter.
     */
    @Override
    public void onResume() {
        // The presenter is started on every resume, including the return from ResumeYearActivity,
        // so the list is requested again each time; the cast requires the component to supply a
        // PaymentPresenterImpl, or a ClassCastException is thrown.
        super.onResume();
        ((PaymentPresenterImpl) presenter).start();
    }

    // =========================
    //  ButterKnife: clicks
    // =========================

    /**
     * Botón "Atrás" del layout.
     */
    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        // Wired to btnBack by the generated binding's click listener, not by a listener set in
        // this class.
        this.onBackPressed();
    }
}
