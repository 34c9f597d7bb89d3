/*
 * Debounced click handler for a SignContractActivity button; each click passing the butterknife
 * debounce calls the activity's onViewClicked, and the binding argument is not kept.
 */
package ui.sign.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity_ViewBinding;

/**
 * Listener para un boton de {@link com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity}.
 */
public class SignViewListener extends DebouncingOnClickListener {

    public final SignContractActivity activity;

    public SignViewListener(SignContractActivity_ViewBinding binding, SignContractActivity activity) {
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
