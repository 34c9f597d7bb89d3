/*
 * Binds AcademyActivity's five text fields and its buttonNext2 view from a source view, attaches
 * an AcademyClick listener to that button, and undoes all of this in unbind.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.AcademyClick;

public class AcademyActivity_ViewBinding implements Unbinder {
  public AcademyActivity target;

  /**
   * Kept so that unbind can remove the listener from the button.
   */
  public View viewButtonNext2;

  public AcademyActivity_ViewBinding(final AcademyActivity target, View source) {
    this.target = target;

    View view;
    target.edHomeUniversity = Utils.findRequiredViewAsType(source, R.id.ed_home_university, "field 'edHomeUniversity'", EditText.class);
    target.edHomeStudies = Utils.findRequiredViewAsType(source, R.id.ed_home_studies, "field 'edHomeStudies'", EditText.class);
    target.edHomeFaculty = Utils.findRequiredViewAsType(source, R.id.ed_home_faculty, "field 'edHomeFaculty'", EditText.class);
    target.edDestinationUniversity = Utils.findRequiredViewAsType(source, R.id.ed_destination_university, "field 'edDestinationUniversity'", EditText.class);
    target.edDestinationFaculty = Utils.findRequiredViewAsType(source, R.id.ed_destination_faculty, "field 'edDestinationFaculty'", EditText.class);
    // The description string names the member in the error raised when buttonNext2 is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.buttonNext2, "method 'onViewClicked'");
    viewButtonNext2 = view;
    // The AcademyClick instance is given both this binding and the activity.
    view.setOnClickListener(new AcademyClick(this, target));
  }

  @Override
  public void unbind() {
    AcademyActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edHomeUniversity = null;
    target.edHomeStudies = null;
    target.edHomeFaculty = null;
    target.edDestinationUniversity = null;
    target.edDestinationFaculty = null;

    // Removing the listener drops the button's hold on the AcademyClick instance, which was built
    // with this binding and the activity.
    viewButtonNext2.setOnClickListener(null);
    viewButtonNext2 = null;
  }
}
