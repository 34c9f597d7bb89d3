/*
 * Forwards a debounced view click to the academy activity's onViewClicked handler.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.AcademyActivity;
import com.quamemex.interasmundo.UI.Register.ui.AcademyActivity_ViewBinding;

public class AcademyClick extends DebouncingOnClickListener {
    public final AcademyActivity activity;

    public AcademyClick(AcademyActivity_ViewBinding target, AcademyActivity activity) {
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
