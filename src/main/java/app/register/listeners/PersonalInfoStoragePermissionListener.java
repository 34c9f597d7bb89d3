/*
 * Dialog button handler that asks for write access to external storage on behalf of the personal
 * information activity.
 */
package app.register.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity;

public class PersonalInfoStoragePermissionListener implements DialogInterface.OnClickListener {
    public final PersonalInformationActivity activity;

    public PersonalInfoStoragePermissionListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The user's answer arrives in the activity's onRequestPermissionsResult with request code
        // 101.
        ActivityCompat.requestPermissions(
            activity,
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
            101
        );
    }
}
