/*
 * Debounced click handler for the SignContractActivity download button; each click passing the
 * butterknife debounce calls onDownloadViewClicked, and the binding argument is not kept.
 */
package ui.sign.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity_ViewBinding;

/**
 * Listener para el boton de descarga de {@link com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity}.
 */
public class SignDownloadListener extends DebouncingOnClickListener {

    public final SignContractActivity activity;

    public SignDownloadListener(SignContractActivity_ViewBinding binding, SignContractActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce resets are dropped, so a quick double tap calls
     * onDownloadViewClicked once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onDownloadViewClicked();
    }
}
