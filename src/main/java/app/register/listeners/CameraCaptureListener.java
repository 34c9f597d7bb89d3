/*
 * When the dialog button is tapped, this starts a camera capture that writes its picture to a
 * fixed file in the external Download folder. The file reaches the camera app as a FileProvider
 * content URI.
 */
package app.register.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.quamemex.interasmundo.UI.Register.ui.RegisterWebViewActivity;

import java.io.File;

/**
 * Launches the IMAGE_CAPTURE intent targeting a shared file.
 */
public class CameraCaptureListener implements DialogInterface.OnClickListener {
    public final RegisterWebViewActivity activity;

    public CameraCaptureListener(RegisterWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = new File(
            Environment.getExternalStorageDirectory(),
            "/Download/interasmundo.jpg"
        );
        // The authority string must match a FileProvider declared in the manifest, and that
        // provider's paths must cover the file, or getUriForFile fails.
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(
                activity,
                "com.quamemex.interasmundo.fileprovider",
                photoFile
            )
        );
        // The result comes back to the activity's onActivityResult with request code 103.
        activity.startActivityForResult(intent, 103);
    }
}
