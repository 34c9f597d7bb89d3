/*
 * Dialog button handler for ShowPDFActivity: whichever button it is attached to, the dialog is
 * dismissed and then the activity's back-press handling runs.
 */
package ui.showpdf.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;

public class PdfExitDialogListener implements DialogInterface.OnClickListener {

    public final ShowPDFActivity activity;

    public PdfExitDialogListener(ShowPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.onBackPressed();
    }
}
