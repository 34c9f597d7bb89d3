/*
 * Binds the web view and progress bar fields of WebViewActivity by id and attaches a
 * WebViewClickListener, given this binding and the activity, to the back button. unbind nulls
 * those fields, detaches the listener and throws IllegalStateException if run a second time.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.payments.listeners.WebViewClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Stored so unbind can detach the back button's listener.
   */
  public View backView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnBack2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new WebViewClickListener(this,target));
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
