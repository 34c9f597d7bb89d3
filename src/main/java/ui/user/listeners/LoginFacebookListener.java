/*
 * Debounced click handler for a LoginActivity button; each click passing the butterknife debounce
 * is forwarded with its view to onViewClicked.
 */
package ui.user.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.User.LoginActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity_ViewBinding;

/**
 * Listener para un boton de {@link com.quamemex.interasmundo.UI.User.LoginActivity}.
 */
public class LoginFacebookListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginFacebookListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is passed on because several login listeners share this one handler.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onViewClicked(view);
    }
}
