/*
 * Dialog button handler that closes the dialog, then sends the payment activity back as if the
 * Back button were pressed.
 */
package app.register.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.UI.Register.ui.PaymentActivity;

public class PaymentDismissListener implements DialogInterface.OnClickListener {
    public final PaymentActivity activity;

    public PaymentDismissListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.onBackPressed();
    }
}
