/*
 * Drives the login and password-reminder screens with typed input and clicks, then checks what the
 * backend and the shared preferences hold afterwards. Each test builds a fresh screen. The
 * backend's sessions map shows whether a request reached the server, and a stored "Token" counts
 * only if it is one of that map's keys.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;
import com.quamemex.interasmundo.UI.User.RememberPassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Builds, starts and resumes a new login screen, fills both fields and presses the button. The
     * screen is returned so a test can wait on its outcome, such as it finishing or showing a
     * snackbar.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.editTextUser.setText(email);
        activity.edPass.setText(password);
        activity.findViewById(R.id.buttonLogin).performClick();
        return activity;
    }

    @Test
    public void rightCredentialsStoreTheSessionAndOpenTheMainScreen() {
        LoginActivity activity = login(EMAIL, PASSWORD);
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(activity));
        assertEquals(EMAIL, prefs().getString("user", null));
        assertEquals(PASSWORD, prefs().getString("password", null));
        // The reservation id is stored along with the credentials; the payments tests ask for the
        // bills of the same reservation "501".
        assertEquals("501", prefs().getString("user_reservation_id", null));
        assertTrue(backend.sessions.containsKey(prefs().getString("Token", "")));
        assertEquals(activity.getString(R.string.success_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSendNothing() {
        // The empty email is reported before the password is looked at, so each field's message is
        // checked with the other field filled.
        LoginActivity activity = login("", PASSWORD);
        assertEquals(activity.getString(R.string.email_required), snackbar(activity));
        activity = login(EMAIL, "");
        assertEquals(activity.getString(R.string.pass_required), snackbar(activity));
        // Neither attempt opened a session, so neither reached the server.
        assertTrue(backend.sessions.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndClearsThePassword() {
        LoginActivity activity = login(EMAIL, "wrong");
        // The message here is the server's own text, not a string resource, so its arrival shows
        // the server answered.
        await(() -> "Wrong email or password".equals(snackbar(activity)));
        assertEquals("", activity.edPass.getText().toString());
        assertNull(prefs().getString("Token", null));
    }

    @Test
    public void networkFailureShowsTheLoginError() {
        // With the backend stopped the request fails outright, which shows the error_login message
        // and not a refusal from the server.
        backend.stop();
        LoginActivity activity = login(EMAIL, PASSWORD);
        await(() -> activity.getString(R.string.error_login).equals(snackbar(activity)));
    }

    @Test
    public void reminderChecksTheEmailWithTheServer() {
        RememberPassActivity activity = Robolectric.buildActivity(RememberPassActivity.class).setup().get();
        activity.findViewById(R.id.btn_send).performClick();
        // An empty email is caught on the screen before any request is made.
        assertEquals(activity.getString(R.string.email_required), snackbar(activity));

        activity.edEmail.setText("nobody@example.com");
        activity.findViewById(R.id.btn_send).performClick();
        // An address the server does not know gets the reminder error and leaves the screen open;
        // the registered one below closes it with a success toast.
        await(() -> activity.getString(R.string.password_remember_error).equals(snackbar(activity)));

        activity.edEmail.setText(EMAIL);
        activity.findViewById(R.id.btn_send).performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.password_remember_success), ShadowToast.getTextOfLatestToast());
    }
}
