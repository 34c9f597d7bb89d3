/*
 * Logs out in two phases: it deletes the Firebase instance ID off the main thread, then on the UI
 * thread closes the progress dialog, wipes saved preferences and opens the login screen.
 */
package ui.main.listeners;

import android.content.Intent;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;

import java.io.IOException;

public class LogoutTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;

    public LogoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // A failure is only logged, so logout still completes.
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }//doInBackground

    @Override
    public void onPostExecute(Void param) {
        // Requires activity.progressDialog to be set first, as LogoutConfirmListener does, or this
        // throws.
        this.activity.progressDialog.dismiss();
        // commit writes synchronously, so the cleared values are saved before the login screen
        // starts.
        this.activity.prefs.edit().clear().commit();
        Intent intent = new Intent(activity, LoginActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
