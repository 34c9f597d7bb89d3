/*
 * Maps the identification type spinner choice to a code stored on the personal information
 * activity.
 */
package app.register.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity;

public class PersonalInfoTypeListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInformationActivity activity;

    public PersonalInfoTypeListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 sets "P" and position 1 sets "I". Any other position keeps the previous
        // value, so the spinner entries must stay in this order.
        switch (position) {
            case 0:
                PersonalInformationActivity.setIdentificationType(this.activity, "P");
                break;
            case 1:
                PersonalInformationActivity.setIdentificationType(this.activity, "I");
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the selection leaves the stored identification type as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
