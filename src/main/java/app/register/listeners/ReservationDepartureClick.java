/*
 * Click listener that hands each tap ButterKnife accepts, with the tapped view, to onViewClicked
 * on the ReservationActivity it holds.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.ReservationActivity;
import com.quamemex.interasmundo.UI.Register.ui.ReservationActivity_ViewBinding;

/**
 * The base class drops rapid repeat taps before doClick runs.
 */
public class ReservationDepartureClick extends DebouncingOnClickListener {
    /**
     * This field is final, so the listener reaches only the activity passed in at construction.
     */
    public final ReservationActivity activity;

    public ReservationDepartureClick(ReservationActivity_ViewBinding target, ReservationActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the view so the shared handler can tell the controls apart.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
