/*
 * Dialog button handler on the bill details screen that closes the dialog and then leaves the
 * screen as if Back were pressed.
 */
package ui.payments.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.UI.Payments.DatailsBillActivity;

public class DetailsDismissListener implements DialogInterface.OnClickListener {
    public final DatailsBillActivity activity;

    public DetailsDismissListener(DatailsBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The dialog is dismissed first so it is not left open on the activity being closed.
        this.activity.onBackPressed();
    }
}
