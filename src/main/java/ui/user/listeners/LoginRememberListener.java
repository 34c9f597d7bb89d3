/*
 * Debounced click handler for the LoginActivity remember option; each click passing the
 * butterknife debounce calls onRemeberViewClicked.
 */
package ui.user.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.User.LoginActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity_ViewBinding;

/**
 * Listener para la opcion recordar de {@link com.quamemex.interasmundo.UI.User.LoginActivity}.
 */
public class LoginRememberListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginRememberListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the other login listeners, no view is forwarded, since this handler has its own
     * activity method.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onRemeberViewClicked();
    }
}
