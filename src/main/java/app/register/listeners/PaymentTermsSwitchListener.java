/*
 * Restyles the payment activity's terms switch whenever its checked state changes.
 */
package app.register.listeners;

import android.widget.CompoundButton;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Register.ui.PaymentActivity;

/**
 * Switch state toggle — swaps the slider backgrounds when the user
 * accepts (or unaccepts) the terms.
 */
public class PaymentTermsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentActivity activity;

    public PaymentTermsSwitchListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checked uses the accept track and thumb drawables, and unchecked restores the plain
        // slide drawables, so the look always follows the current state.
        if (checked) {
            this.activity.switchTerms.setTrackResource(R.drawable.slide_accept);
            this.activity.switchTerms.setThumbResource(R.drawable.btn_slide_accept);
        } else {
            this.activity.switchTerms.setTrackResource(R.drawable.shape_slide_button);
            this.activity.switchTerms.setThumbResource(R.drawable.btn_slide);
        }
    }
}
