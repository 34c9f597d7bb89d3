/*
 * Connects LoginActivity to its layout: it assigns the user and password fields and attaches a
 * click listener to each of seven views. Every listener is given this binding and the activity.
 * unbind detaches all seven listeners and drops every reference, and a second unbind throws
 * because target is already null.
 */
package com.quamemex.interasmundo.UI.User;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quamemex.interasmundo.R;

import ui.user.listeners.LoginFacebookListener;
import ui.user.listeners.LoginForgotListener;
import ui.user.listeners.LoginGoogleListener;
import ui.user.listeners.LoginRegisterListener;
import ui.user.listeners.LoginRememberListener;
import ui.user.listeners.LoginSubmitListener;
import ui.user.listeners.LoginTermsListener;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Each clicked view is kept in its own field only so unbind can later remove its listener.
   */
  public View buttonLoginView;

  public View buttonSignUpView;

  public View lostPassView;

  public View policyPrivacyView;

  public View legalWarningView;

  public View informativeClauseView;

  public View rememberView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The description strings only label the exception thrown when a view is missing or of the
    // wrong type.
    target.editTextUser = Utils.findRequiredViewAsType(source, R.id.editTextUser, "field 'editTextUser'", EditText.class);
    // The password layout is only looked up so that a missing view fails early.
    TextInputLayout passLayout = Utils.findRequiredViewAsType(source, R.id.editTextPass, "field 'editTextPass'", TextInputLayout.class);
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", TextInputEditText.class);
    View view;
    // Six of the seven views carry the onViewClicked description, and their listener classes
    // differ per view.
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onViewClicked'");
    buttonLoginView = view;
    view.setOnClickListener(new LoginSubmitListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonSingUp, "method 'onViewClicked'");
    buttonSignUpView = view;
    view.setOnClickListener(new LoginRegisterListener(this, target));
    view = Utils.findRequiredView(source, R.id.textViewLostPass, "method 'onViewClicked'");
    lostPassView = view;
    view.setOnClickListener(new LoginForgotListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_policy_privacity, "method 'onViewClicked'");
    policyPrivacyView = view;
    view.setOnClickListener(new LoginFacebookListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_legal_warning, "method 'onViewClicked'");
    legalWarningView = view;
    view.setOnClickListener(new LoginGoogleListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_informative_clause, "method 'onViewClicked'");
    informativeClauseView = view;
    view.setOnClickListener(new LoginTermsListener(this, target));
    // textView15 is the one view described with onRemeberViewClicked.
    view = Utils.findRequiredView(source, R.id.textView15, "method 'onRemeberViewClicked'");
    rememberView = view;
    view.setOnClickListener(new LoginRememberListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target serves as the bound flag, so the check must run before it is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUser = null;
    target.edPass = null;

    // Each listener is set to null before its view reference is dropped, so the views stop holding
    // listeners that point back at this binding and the activity.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    buttonSignUpView.setOnClickListener(null);
    buttonSignUpView = null;
    lostPassView.setOnClickListener(null);
    lostPassView = null;
    policyPrivacyView.setOnClickListener(null);
    policyPrivacyView = null;
    legalWarningView.setOnClickListener(null);
    legalWarningView = null;
    informativeClauseView.setOnClickListener(null);
    informativeClauseView = null;
    rememberView.setOnClickListener(null);
    rememberView = null;
  }
}
