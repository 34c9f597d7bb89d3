/*
 * Maps the gender spinner choice to a code stored on the personal information activity.
 */
package app.register.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity;

public class PersonalInfoGenderListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInformationActivity activity;

    public PersonalInfoGenderListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 sets "F" and position 1 sets "M". Any other position keeps the previous
        // value, so the spinner entries must stay in this order.
        switch (position) {
            case 0:
                PersonalInformationActivity.setGender(this.activity, "F");
                break;
            case 1:
                PersonalInformationActivity.setGender(this.activity, "M");
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the selection leaves the stored gender as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
