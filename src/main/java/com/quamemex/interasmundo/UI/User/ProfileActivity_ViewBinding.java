/*
 * Assigns ProfileActivity's list, progress bar, info text and retry button from the layout and
 * attaches a click listener to the back button. The listener is given this binding and the
 * activity. Every lookup throws if its id is missing or has the wrong type. unbind clears target
 * first, so a second call throws, and it then nulls the four fields and detaches the back
 * listener. The retry button's listener is not attached here; the activity sets it when loading
 * fails.
 */
package com.quamemex.interasmundo.UI.User;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import ui.user.listeners.ProfileViewListener;

public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  public View backButtonView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.recyclerHorizontalProfile = Utils.findRequiredViewAsType(source, R.id.recyclerHorizontalProfile, "field 'recyclerHorizontalProfile'", RecyclerView.class);
    target.progressBarProfile = Utils.findRequiredViewAsType(source, R.id.progressBarProfile, "field 'progressBarProfile'", ProgressBar.class);
    target.textViewInfoProfile = Utils.findRequiredViewAsType(source, R.id.textViewInfoProfile, "field 'textViewInfoProfile'", TextView.class);
    target.imageButtonRetry = Utils.findRequiredViewAsType(source, R.id.imageButtonRetry, "field 'imageButtonRetry'", ImageButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack4, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove its listener.
    backButtonView = view;
    view.setOnClickListener(new ProfileViewListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHorizontalProfile = null;
    target.progressBarProfile = null;
    target.textViewInfoProfile = null;
    target.imageButtonRetry = null;

    // Removing the listener before dropping the reference stops the view from keeping this binding
    // and the activity reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
