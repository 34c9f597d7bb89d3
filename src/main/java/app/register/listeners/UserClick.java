/*
 * Forwards a debounced view click to the user activity's onViewClicked handler.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.UserActivity;
import com.quamemex.interasmundo.UI.Register.ui.UserActivity_ViewBinding;

public class UserClick extends DebouncingOnClickListener {
    public final UserActivity activity;

    public UserClick(UserActivity_ViewBinding target, UserActivity activity) {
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
