/*
 * Forwards taps on one control of PaymentActivity to its single onViewClicked handler, which also
 * receives the Help, Next, Receipt and Spanish taps. The constructor ignores target and keeps the
 * activity, so the listener holds the activity for as long as the listener itself lives.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.PaymentActivity;
import com.quamemex.interasmundo.UI.Register.ui.PaymentActivity_ViewBinding;

/**
 * The base class drops rapid repeat taps before doClick runs.
 */
public class PaymentEnglishClick extends DebouncingOnClickListener {
    public final PaymentActivity activity;

    public PaymentEnglishClick(PaymentActivity_ViewBinding target, PaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the view so the shared handler can tell the controls apart.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
