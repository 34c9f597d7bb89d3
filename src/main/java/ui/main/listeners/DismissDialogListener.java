/*
 * Dialog button handler that only closes the dialog it was clicked in; the activity given to the
 * constructor is not kept.
 */
package ui.main.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.UI.Main.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
