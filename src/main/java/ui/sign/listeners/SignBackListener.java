/*
 * Debounced click handler for the SignContractActivity back button; each click passing the
 * butterknife debounce calls onBackViewClicked, and the binding argument is not kept.
 */
package ui.sign.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity_ViewBinding;

/**
 * Listener para el boton atras de {@link com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity}.
 */
public class SignBackListener extends DebouncingOnClickListener {

    public final SignContractActivity activity;

    public SignBackListener(SignContractActivity_ViewBinding binding, SignContractActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce resets are dropped, so a quick double tap triggers the
     * back action once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onBackViewClicked();
    }
}
