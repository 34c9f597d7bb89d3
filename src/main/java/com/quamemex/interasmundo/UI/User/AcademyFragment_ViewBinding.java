/*
 * Assigns AcademyFragment's two EditText fields from an inflated view and clears them on unbind.
 * Each lookup throws if the id is missing or the view has another type. unbind nulls target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.quamemex.interasmundo.UI.User;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class AcademyFragment_ViewBinding implements Unbinder {
  public AcademyFragment target;

  @UiThread
  public AcademyFragment_ViewBinding(AcademyFragment target, View source) {
    this.target = target;

    target.etUniversity = Utils.findRequiredViewAsType(source, R.id.etUniversity, "field 'etUniversity'", EditText.class);
    target.etFaculty = Utils.findRequiredViewAsType(source, R.id.etFaculty, "field 'etFaculty'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUniversity = null;
    target.etFaculty = null;
  }
}
