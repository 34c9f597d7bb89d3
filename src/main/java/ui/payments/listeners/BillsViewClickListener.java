/*
 * Click listener bound for BillsActivity that forwards taps to its onViewClicked; as a ButterKnife
 * DebouncingOnClickListener, it ignores repeat clicks that arrive in quick succession.
 */
package ui.payments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Payments.BillsActivity;
import com.quamemex.interasmundo.UI.Payments.BillsActivity_ViewBinding;

public class BillsViewClickListener extends DebouncingOnClickListener {
    public final BillsActivity activity;

    public BillsViewClickListener(BillsActivity_ViewBinding binding, BillsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}//class
