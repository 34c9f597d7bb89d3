/*
 * Reports a failed Dexter permission request for SignContractActivity with a short toast; the
 * DexterError is not inspected, so every error kind shows the same text.
 */
package ui.sign.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;

/**
 * Listener de errores de permisos de la librería Dexter para {@link SignContractActivity}.
 */
public class SignErrorListener implements PermissionRequestErrorListener {

    public final SignContractActivity activity;

    public SignErrorListener(SignContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The toast is built on the application context rather than the activity itself.
        Toast.makeText(activity.getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
    }
}
