/*
 * Dialog button handler that closes the dialog, then sends the personal information activity back
 * as if the Back button were pressed.
 */
package app.register.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity;

public class PersonalInfoDismissListener implements DialogInterface.OnClickListener {
    public final PersonalInformationActivity activity;

    public PersonalInfoDismissListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onBackPressed();
    }
}
