/*
 * Connects BillsActivity's layout views to its public fields and hooks the back button, then
 * undoes both in unbind. The constructor looks up every id in the source view, and each
 * description string only names the field or method in the lookup error. unbind may run only once:
 * it clears target first, so a second call throws.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.payments.listeners.BillsViewClickListener;

/**
 * Enlace de vistas de Butter Knife para BillsActivity.
 * <p>
 *  - Asigna cada componente de la UI a su campo en la Activity.
 *  - Implementa la interfaz Unbinder para liberar las referencias cuando la vista ya no es necesaria.
 */
public class BillsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is also how a second unbind is detected.
     */
    public BillsActivity target;   // Referencia directa al Activity

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    public View btnBackView;       // Vista R.id.btnBack con su listener de click

    // ====================== CONSTRUCTOR ===============================
    /**
     * Constructor que asigna cada vista del layout a su campo correspondiente.
     *
     * @param target Activity objetivo
     * @param source Vista raíz
     */
    public BillsActivity_ViewBinding(BillsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type, so a layout mismatch fails at bind time.
        target.recyclerBills = Utils.findRequiredViewAsType(source, R.id.recyclerBills, "field 'recyclerBills'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.textViewInfoPayment = Utils.findRequiredViewAsType(source, R.id.textViewInfoPayment, "field 'textViewInfoPayment'", TextView.class);
        target.imageButtonRetry = Utils.findRequiredViewAsType(source, R.id.imageButtonRetry, "field 'imageButtonRetry'", ImageButton.class);
        target.tvNoReservations = Utils.findRequiredViewAsType(source, R.id.tv_no_reservations, "field 'tvNoReservations'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'tvSubtitle'", TextView.class);

        // Botón "Atrás"
        btnBackView = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        // The listener gets both this binding and the activity, and stands in for the
        // onViewClicked method named in the lookup description.
        btnBackView.setOnClickListener(new BillsViewClickListener(this,target));
    }

    // ====================== MÉTODO: unbind ============================
    /**
     * Libera las vistas para evitar fugas de memoria.
     *
     * @throws IllegalStateException si ya se llamó a unbind()
     */
    @Override
    public void unbind() {
        BillsActivity target = this.target;
        // Copying to a local and clearing the field before any other work makes a second unbind
        // throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerBills = null;
        target.progressBar = null;
        target.textViewInfoPayment = null;
        target.imageButtonRetry = null;
        target.tvNoReservations = null;
        target.tvSubtitle = null;

        // The listener is removed so the view no longer holds a reference that leads back to the
        // activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
