/*
 * Puts the WebView from RegisterWebViewActivity's layout into its webView field and clears that
 * field on unbind; a missing or wrongly typed view throws at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class RegisterWebViewActivity_ViewBinding implements Unbinder {

    public RegisterWebViewActivity target;

    public RegisterWebViewActivity_ViewBinding(RegisterWebViewActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        RegisterWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
