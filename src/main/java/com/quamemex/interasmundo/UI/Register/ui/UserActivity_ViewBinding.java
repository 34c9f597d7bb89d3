/*
 * Binds UserActivity's three text fields and attaches a click listener to the confirm button;
 * unbind nulls those fields, detaches the listener, and clears its own references to the target
 * and the button.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.UserClick;

public class UserActivity_ViewBinding implements Unbinder {
  public UserActivity target;

  public View buttonConfirmedView;

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.editTextPassConfirmed = Utils.findRequiredViewAsType(source, R.id.editTextPassConfirmed, "field 'editTextPassConfirmed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonConfirmed, "method 'onViewClicked'");
    // The confirm button has no field on the activity, so it is kept here for unbind.
    buttonConfirmedView = view;
    view.setOnClickListener(new UserClick(this, target));
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind throws here, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.editTextPassword = null;
    target.editTextPassConfirmed = null;

    buttonConfirmedView.setOnClickListener(null);
    buttonConfirmedView = null;
  }
}
