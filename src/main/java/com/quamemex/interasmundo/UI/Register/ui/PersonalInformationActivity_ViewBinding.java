/*
 * Looks up the views of PersonalInformationActivity's layout, stores them in its public fields,
 * and sets click listeners on the document button and the Next button; unbind undoes all of it.
 * Each lookup goes through ButterKnife's Utils, which throws with the given description when the
 * id is missing or the view has the wrong type.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.PersonalInfoDocumentClick;
import app.register.listeners.PersonalInfoNextClick;

public class PersonalInformationActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    public PersonalInformationActivity target;

    /**
     * Kept so unbind can remove their click listeners after the activity's fields are cleared.
     */
    public View viewSelectDocument;
    public View viewNext;

    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
        this.target = target;

        View view;
        target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
        target.spinnerTypeIndentification = Utils.findRequiredViewAsType(source, R.id.spinnerTypeIndentification, "field 'spinnerTypeIndentification'", Spinner.class);
        // Looked up as a plain View so the same view is both cast into the LinearLayout field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.btnSelectDocument, "field 'btnSelectDocument' and method 'onViewClicked'");
        target.btnSelectDocument = Utils.castView(view, R.id.btnSelectDocument, "field 'btnSelectDocument'", LinearLayout.class);
        viewSelectDocument = view;
        // The listener receives this binding and the activity.
        view.setOnClickListener(new PersonalInfoDocumentClick(this, target));
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
        target.editTextSurname = Utils.findRequiredViewAsType(source, R.id.editTextSurname, "field 'editTextSurname'", EditText.class);
        target.editTextNacionality = Utils.findRequiredViewAsType(source, R.id.editTextNacionality, "field 'editTextNacionality'", EditText.class);
        target.editTextIdentification = Utils.findRequiredViewAsType(source, R.id.editTextIdentification, "field 'editTextIdentification'", EditText.class);
        target.tvAttached = Utils.findRequiredViewAsType(source, R.id.tv_attached, "field 'tvAttached'", TextView.class);
        target.ivAttached = Utils.findRequiredViewAsType(source, R.id.iv_attached, "field 'ivAttached'", ImageView.class);
        // The Next button has no field on the activity; it is kept only in viewNext.
        view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onViewClicked'");
        viewNext = view;
        view.setOnClickListener(new PersonalInfoNextClick(this, target));
    }

    @Override
    public void unbind() {
        PersonalInformationActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerGender = null;
        target.spinnerTypeIndentification = null;
        target.btnSelectDocument = null;
        target.editTextName = null;
        target.editTextSurname = null;
        target.editTextNacionality = null;
        target.editTextIdentification = null;
        target.tvAttached = null;
        target.ivAttached = null;

        // Removing the listeners drops the listener objects, which hold the binding and the
        // activity.
        viewSelectDocument.setOnClickListener(null);
        viewSelectDocument = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
