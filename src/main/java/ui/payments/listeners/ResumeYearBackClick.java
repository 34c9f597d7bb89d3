/*
 * Click listener that calls onViewClicked on the ResumeYearActivity for each accepted tap, without
 * passing the view that was tapped.
 */
package ui.payments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Payments.ResumeYearActivity;
import com.quamemex.interasmundo.UI.Payments.ResumeYearActivity_ViewBinding;

public class ResumeYearBackClick extends DebouncingOnClickListener {
    public final ResumeYearActivity activity;

    public ResumeYearBackClick(ResumeYearActivity_ViewBinding binding, ResumeYearActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on, so the activity cannot tell from this call which view was tapped.
        this.activity.onViewClicked();
    }
}//class
