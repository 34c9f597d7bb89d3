/*
 * Debounced click handler for the SignContractActivity save button; each click passing the
 * butterknife debounce calls onSaveSingViewClicked, and the binding argument is not kept.
 */
package ui.sign.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity_ViewBinding;

/**
 * Listener para el boton guardar de {@link com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity}.
 */
public class SignSaveListener extends DebouncingOnClickListener {

    public final SignContractActivity activity;

    public SignSaveListener(SignContractActivity_ViewBinding viewBinding, SignContractActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce resets are dropped, so a quick double tap saves once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onSaveSingViewClicked();
    }
}
