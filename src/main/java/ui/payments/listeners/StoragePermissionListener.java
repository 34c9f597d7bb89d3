/*
 * Dialog button handler on the bill details screen that asks the user for permission to write
 * external storage.
 */
package ui.payments.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.quamemex.interasmundo.UI.Payments.DatailsBillActivity;

public class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final DatailsBillActivity activity;

    public StoragePermissionListener(DatailsBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The answer arrives in the activity's onRequestPermissionsResult with request code 100,
        // which that callback must check for; the button index is ignored.
        ActivityCompat.requestPermissions(
                this.activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100
        );
    }
}
