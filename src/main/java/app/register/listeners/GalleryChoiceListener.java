/*
 * Handles one choice of a dialog; the which argument is ignored, so the listener must be bound to
 * the gallery option alone, and the picked image comes back to RegisterWebViewActivity's result
 * callback.
 */
package app.register.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.quamemex.interasmundo.UI.Register.ui.RegisterWebViewActivity;

/**
 * Opens the gallery to pick a picture.
 */
public class GalleryChoiceListener implements DialogInterface.OnClickListener {
    public final RegisterWebViewActivity activity;

    public GalleryChoiceListener(RegisterWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_PICK over the external images URI limits the picker to stored images.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 102 must match the code the activity checks for gallery results.
        activity.startActivityForResult(intent, 102);
    }
}
