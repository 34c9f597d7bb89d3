/*
 * Dialog button handler that asks the system for WRITE_EXTERNAL_STORAGE on behalf of
 * ShowPDFActivity; the pressed button index is ignored.
 */
package ui.showpdf.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;

public class PdfStoragePermissionListener implements DialogInterface.OnClickListener {

    public final ShowPDFActivity activity;

    public PdfStoragePermissionListener(ShowPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Request code 100 is what the activity's permission result callback receives to match
        // this request.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }
}
