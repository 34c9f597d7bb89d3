/*
 * Checks at bind time that the given view holds EditTexts with the ids etArrival and etDeparture,
 * failing through ButterKnife if either is missing or of another type. unbind throws
 * IllegalStateException even on its first call.
 */
package com.quamemex.interasmundo.UI.User;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

public class ReservationFragment_ViewBinding implements Unbinder {
  public ReservationFragment_ViewBinding(ReservationFragment target, View source) {
    // the views are looked up but not kept on the fragment
    EditText etArrival = Utils.findRequiredViewAsType(source, R.id.etArrival, "field 'etArrival'", EditText.class);
    EditText etDeparture = Utils.findRequiredViewAsType(source, R.id.etDeparture, "field 'etDeparture'", EditText.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
