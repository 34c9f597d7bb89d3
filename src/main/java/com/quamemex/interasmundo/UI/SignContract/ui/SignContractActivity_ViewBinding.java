/*
 * Connects SignContractActivity to its layout: it fills the crop view, progress bar and
 * save-button fields and routes the save, sign, download and back buttons to their click methods.
 * Debouncing listeners drop rapid repeat taps. Each clickable view is kept in a field so unbind
 * can detach its listener. unbind clears the activity's fields and listeners and throws if called
 * again.
 */
package com.quamemex.interasmundo.UI.SignContract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class SignContractActivity_ViewBinding implements Unbinder {
  public SignContractActivity target;

  public View saveSignView;

  public View signView;

  public View downloadView;

  public View backView;

  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CropImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    // The save button is both a field and a click target, so it is found once, cast to Button for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_save_sign, "field 'btnSaveSign' and method 'onSaveSingViewClicked'");
    target.btnSaveSign = Utils.castView(view, R.id.btn_save_sign, "field 'btnSaveSign'", Button.class);
    saveSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveSingViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onDownloadViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownloadViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignContractActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields and listeners drops the activity's references to the views and the
    // views' references back to the activity.
    target.iv = null;
    target.progressBar = null;
    target.btnSaveSign = null;

    saveSignView.setOnClickListener(null);
    saveSignView = null;
    signView.setOnClickListener(null);
    signView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
