/*
 * Result callbacks of the sign screen, invoked by UploadResponseCallback after an upload.
 */
package ui.sign.listeners;

public interface SignContractView {

    void showError();
    void showSuccess();
}
