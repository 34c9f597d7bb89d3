/*
 * Forwards a debounced view click to the payment view activity's onViewClicked handler.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.PaymentViewActivity;
import com.quamemex.interasmundo.UI.Register.ui.PaymentViewActivity_ViewBinding;

public class PaymentViewClick extends DebouncingOnClickListener {
    public final PaymentViewActivity activity;

    public PaymentViewClick(PaymentViewActivity_ViewBinding target, PaymentViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Butter Knife calls doClick only for clicks that pass its debounce, so a burst of quick taps
     * reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
