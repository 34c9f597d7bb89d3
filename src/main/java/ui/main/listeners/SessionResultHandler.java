/*
 * Completion callback for a Firebase instance-ID request: on success it reads the token from the
 * result, and on failure it returns without doing anything.
 */
package ui.main.listeners;

import com.quamemex.interasmundo.UI.Main.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class SessionResultHandler implements OnCompleteListener<InstanceIdResult> {

    public SessionResultHandler(MainActivity activity) {
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // getResult on a failed task throws, so this check must come first.
        if (!task.isSuccessful()) {
            return;
        }
        // The token is read but not used further
        String token = task.getResult().getToken();
    }
}
