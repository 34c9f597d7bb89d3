/*
 * Binds ContactActivity's four text fields and its buttonNext4 view from a source view, attaches a
 * ContactClick listener to that button, and clears all of it in unbind.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.ContactClick;

public class ContactActivity_ViewBinding implements Unbinder {
  public ContactActivity target;

  /**
   * Kept so that unbind can remove the listener from the button.
   */
  public View viewButtonNext4;

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
    target.editTextHomeAddress = Utils.findRequiredViewAsType(source, R.id.editTextHomeAddress, "field 'editTextHomeAddress'", EditText.class);
    target.editTextHomeCity = Utils.findRequiredViewAsType(source, R.id.editTextHomeCity, "field 'editTextHomeCity'", EditText.class);
    target.editTextHomeCountry = Utils.findRequiredViewAsType(source, R.id.editTextHomeCountry, "field 'editTextHomeCountry'", EditText.class);
    // The description string names the member in the error raised when buttonNext4 is missing.
    view = Utils.findRequiredView(source, R.id.buttonNext4, "method 'onViewClicked'");
    viewButtonNext4 = view;
    // The ContactClick instance is given both this binding and the activity.
    view.setOnClickListener(new ContactClick(this, target));
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPhone = null;
    target.editTextHomeAddress = null;
    target.editTextHomeCity = null;
    target.editTextHomeCountry = null;

    // Removes the ContactClick instance from the button before the stored view is dropped.
    viewButtonNext4.setOnClickListener(null);
    viewButtonNext4 = null;
  }
}
