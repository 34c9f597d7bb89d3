/*
 * Binds RulerActivity's web view field and attaches a click listener to the close button; unbind
 * nulls the field, detaches the listener, and throws if called a second time.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.RulerClick;

public class RulerActivity_ViewBinding implements Unbinder {
  public RulerActivity target;

  public View btnCloseView;

  public RulerActivity_ViewBinding(final RulerActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener, since the activity has no field for this
    // button.
    btnCloseView = view;
    view.setOnClickListener(new RulerClick(this, target));
  }

  @Override
  public void unbind() {
    RulerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
