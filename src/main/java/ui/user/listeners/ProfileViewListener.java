/*
 * Debounced click handler for a ProfileActivity button; each click passing the butterknife
 * debounce calls the activity's onViewClicked, and the binding argument is not kept.
 */
package ui.user.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.User.ProfileActivity;
import com.quamemex.interasmundo.UI.User.ProfileActivity_ViewBinding;

/**
 * Listener para un botón de {@link com.quamemex.interasmundo.UI.User.ProfileActivity}.
 */
public class ProfileViewListener extends DebouncingOnClickListener {

    public final ProfileActivity activity;

    public ProfileViewListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce resets are dropped here.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onViewClicked();
    }
}
