/*
 * Relays debounced taps on one control of PersonalInformationActivity to its onViewClicked
 * handler, so what a tap does is decided there and not in this class. The constructor stores the
 * activity but not target, and the final field keeps each listener tied to the activity it was
 * built with.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity;
import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity_ViewBinding;

/**
 * The base class drops rapid repeat taps before doClick runs.
 */
public class PersonalInfoDocumentClick extends DebouncingOnClickListener {
    public final PersonalInformationActivity activity;

    public PersonalInfoDocumentClick(PersonalInformationActivity_ViewBinding target, PersonalInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the view so the shared handler can tell the controls apart, for example by id.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
