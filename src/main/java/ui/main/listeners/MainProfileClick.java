/*
 * Debounced listener that forwards each tap ButterKnife lets through, along with the view, to the
 * MainActivity's onViewClicked method.
 */
package ui.main.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.Main.MainActivity_ViewBinding;

public class MainProfileClick extends DebouncingOnClickListener {
    /**
     * This field is final, so all taps handled here reach the one activity passed to the
     * constructor.
     */
    public final MainActivity activity;

    public MainProfileClick(MainActivity_ViewBinding binding, MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}//class
