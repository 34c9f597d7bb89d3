/*
 * Click listener that routes each accepted tap, with the view that was tapped, to onViewClicked on
 * the DatailsBillActivity given at construction.
 */
package ui.payments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Payments.DatailsBillActivity;
import com.quamemex.interasmundo.UI.Payments.DatailsBillActivity_ViewBinding;

public class DetailsBackClick extends DebouncingOnClickListener {
    /**
     * Set once in the constructor and never reassigned, so every tap through this listener reaches
     * this same activity instance.
     */
    public final DatailsBillActivity activity;

    public DetailsBackClick(DatailsBillActivity_ViewBinding binding, DatailsBillActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}//class
