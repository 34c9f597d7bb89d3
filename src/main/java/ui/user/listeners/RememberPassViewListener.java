/*
 * Debounced click handler for a RememberPassActivity button; each click passing the butterknife
 * debounce calls the activity's onViewClicked, and the binding argument is not kept.
 */
package ui.user.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.User.RememberPassActivity;
import com.quamemex.interasmundo.UI.User.RememberPassActivity_ViewBinding;

/**
 * Listener para un boton de {@link com.quamemex.interasmundo.UI.User.RememberPassActivity}.
 */
public class RememberPassViewListener extends DebouncingOnClickListener {

    public final RememberPassActivity activity;

    public RememberPassViewListener(RememberPassActivity_ViewBinding binding, RememberPassActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce resets are dropped, so a quick double tap calls
     * onViewClicked once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onViewClicked();
    }
}
