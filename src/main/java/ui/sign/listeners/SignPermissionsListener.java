/*
 * Dexter multi-permission listener for SignContractActivity; when Dexter asks about a rationale it
 * lets the request go on at once without showing any explanation.
 */
package ui.sign.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;

import java.util.List;

/**
 * Listener para los permisos de la librería Dexter en {@link SignContractActivity}.
 */
public class SignPermissionsListener implements MultiplePermissionsListener {

    public SignPermissionsListener(SignContractActivity activity) {
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        report.areAllPermissionsGranted();
        report.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing on the token lets Dexter move past the rationale step on to the system
        // permission prompt.
        token.continuePermissionRequest();
    }
}
