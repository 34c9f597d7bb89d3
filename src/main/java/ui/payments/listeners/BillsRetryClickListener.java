/*
 * Retry button handler for the bills screen: it puts the views back into their loading state and
 * restarts the payment presenter, which must be a PaymentPresenterImpl or the cast throws.
 */
package ui.payments.listeners;

import android.view.View;

import com.quamemex.interasmundo.UI.Payments.BillsActivity;

import app.payments.presenter.PaymentPresenterImpl;

public class BillsRetryClickListener implements View.OnClickListener {
    public final BillsActivity activity;

    public BillsRetryClickListener(BillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The button is hidden before the reload starts, so it cannot be tapped again while
        // loading.
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.textViewInfoPayment.setVisibility(View.GONE);
        this.activity.imageButtonRetry.setVisibility(View.GONE);
        ((PaymentPresenterImpl) this.activity.presenter).start();
    }//onClick
}//class
