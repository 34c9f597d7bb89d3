/*
 * Connects MainActivity's seven clickable views to listener objects and later disconnects them.
 * The constructor looks up each required view in the source, keeps a reference to it in a field
 * and sets a click listener built from this binding and the activity. unbind() drops the target
 * and removes every listener. It may be called only once per binding.
 */
package com.quamemex.interasmundo.UI.Main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.main.listeners.MainPrivacyPolicyClick;
import ui.main.listeners.MainContractClick;
import ui.main.listeners.MainProfileClick;
import ui.main.listeners.MainInformativeClauseClick;
import ui.main.listeners.MainLegalWarningClick;
import ui.main.listeners.MainLogoutClick;
import ui.main.listeners.MainPaymentClick;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View profileView;

  public View contractView;

  public View paymentView;

  public View logoutView;

  public View privacyPolicyView;

  public View legalWarningView;

  public View informativeClauseView;

  /**
   * Lookups run in a fixed order; a missing id fails here, at binding time, rather than on the
   * first click.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // Only looked up to make sure the layout contains it
    TextView textViewUser = Utils.findRequiredViewAsType(source, R.id.textViewUser, "field 'textViewUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnProfile, "method 'onViewClicked'");
    profileView = view;
    // Each listener gets both this binding and the activity, so listeners and views share this
    // binding's lifetime.
    view.setOnClickListener(new MainProfileClick(this, target));
    view = Utils.findRequiredView(source, R.id.btunPayment, "method 'onViewClicked'");
    paymentView = view;
    view.setOnClickListener(new MainPaymentClick(this, target));
    view = Utils.findRequiredView(source, R.id.buttonLogout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new MainLogoutClick(this, target));
    view = Utils.findRequiredView(source, R.id.btnContract, "method 'onViewClicked'");
    contractView = view;
    view.setOnClickListener(new MainContractClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_policy_privacity, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new MainPrivacyPolicyClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_legal_warning, "method 'onViewClicked'");
    legalWarningView = view;
    view.setOnClickListener(new MainLegalWarningClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_informative_clause, "method 'onViewClicked'");
    informativeClauseView = view;
    view.setOnClickListener(new MainInformativeClauseClick(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() finds target null and throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure below still leaves the binding marked as unbound.
    this.target = null;

    profileView.setOnClickListener(null);
    profileView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    legalWarningView.setOnClickListener(null);
    legalWarningView = null;
    informativeClauseView.setOnClickListener(null);
    informativeClauseView = null;
  }
}
