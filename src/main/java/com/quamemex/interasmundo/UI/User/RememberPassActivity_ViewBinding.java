/*
 * Assigns RememberPassActivity's email field and attaches a click listener to the send button that
 * receives this binding and the activity. unbind clears target first, so a repeated call throws
 * IllegalStateException, and it then detaches the listener so the button no longer refers to the
 * binding.
 */
package com.quamemex.interasmundo.UI.User;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.user.listeners.RememberPassViewListener;

public class RememberPassActivity_ViewBinding implements Unbinder {
  public RememberPassActivity target;

  public View sendButtonView;

  @UiThread
  public RememberPassActivity_ViewBinding(RememberPassActivity target, View source) {
    this.target = target;

    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    sendButtonView = view;
    view.setOnClickListener(new RememberPassViewListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RememberPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEmail = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
