/*
 * Implements the register marker and upload callback types, holding an upload contract and a web
 * callback.
 */
package app.register.base;

import app.profile.upload.UploadContracts;
import app.register.listeners.RegisterWebCallback;

public class RegisterHolder implements RegisterMarker, UploadContracts.UploadCallback {

    public UploadContracts host;

    public RegisterWebCallback callback;
}
