/*
 * Click listener that hands every accepted tap, along with the tapped view, to onViewClicked on
 * the PayBillActivity it was given.
 */
package ui.payments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Payments.PayBillActivity;
import com.quamemex.interasmundo.UI.Payments.PayBillActivity_ViewBinding;

public class PayBillBackClick extends DebouncingOnClickListener {
    /**
     * This field is final, so every tap through this listener reaches the activity passed to the
     * constructor.
     */
    public final PayBillActivity activity;

    public PayBillBackClick(PayBillActivity_ViewBinding binding, PayBillActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}//class
