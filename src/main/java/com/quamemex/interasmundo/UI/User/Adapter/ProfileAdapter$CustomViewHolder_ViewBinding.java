/*
 * Assigns the holder's buttonBillType field from the Button with the same id in the given view,
 * and sets it back to null on unbind. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.quamemex.interasmundo.UI.User.Adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class ProfileAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public ProfileAdapter.CustomViewHolder target;

  public ProfileAdapter$CustomViewHolder_ViewBinding(ProfileAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife fails here if the view is missing or is not a Button.
    target.buttonBillType = Utils.findRequiredViewAsType(source, R.id.buttonBillType, "field 'buttonBillType'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBillType = null;
  }
}
