/*
 * Confirms logout from a dialog button: it shows a close-session progress dialog, stores it on the
 * activity, then calls MainActivity.startLogout.
 */
package ui.main.listeners;

import android.content.DialogInterface;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Main.MainActivity;

import app.main.core.util.ImageCompressor;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public LogoutConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Stored on the activity so that LogoutTask.onPostExecute can dismiss it later.
        activity.progressDialog = ImageCompressor.showProgress(activity, activity.getString(R.string.close_session));
        MainActivity.startLogout(this.activity);
    }
}
