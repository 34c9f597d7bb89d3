/*
 * Forwards a debounced view click to the ruler activity's onViewClicked handler.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.RulerActivity;
import com.quamemex.interasmundo.UI.Register.ui.RulerActivity_ViewBinding;

public class RulerClick extends DebouncingOnClickListener {
    public final RulerActivity activity;

    public RulerClick(RulerActivity_ViewBinding target, RulerActivity activity) {
        this.activity = activity;
    }

    /**
     * Butter Knife calls doClick only for clicks that pass its debounce, so a burst of quick taps
     * reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
