/*
 * Debounced click listener for the pay button on ResumeYearActivity that forwards each accepted
 * tap to onPayBillClicked; ButterKnife's base class drops repeat taps that come too quickly.
 */
package ui.payments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Payments.ResumeYearActivity;
import com.quamemex.interasmundo.UI.Payments.ResumeYearActivity_ViewBinding;

public class ResumeYearPayClick extends DebouncingOnClickListener {
    public final ResumeYearActivity activity;

    public ResumeYearPayClick(ResumeYearActivity_ViewBinding binding, ResumeYearActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onPayBillClicked();
    }
}//class
