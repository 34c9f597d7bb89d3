/*
 * Handles a choice in a SignContractActivity list dialog: item 0 opens the gallery, item 1 starts
 * the camera through the static triggerCamera; other indexes do nothing.
 */
package ui.sign.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;

/**
 * Listener para el DialogOnClickListener de {@link com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity}.
 */
public class SignDialogListener implements DialogInterface.OnClickListener {

    public final SignContractActivity activity;

    public SignDialogListener(SignContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's position, e.g. tapping the second entry gives 1 and selects
        // the camera.
        switch (which) {
            case 0:
                activity.openGallery();
                break;
            case 1:
                SignContractActivity.triggerCamera(activity);
                break;
        }
    }
}
