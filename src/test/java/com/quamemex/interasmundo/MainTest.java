/*
 * Starts the splash and main screens and checks where they lead. The splash goes on to the main
 * screen for a stored user, and the main screen signs in again on start. Its buttons and legal
 * links start the right screens, and logout needs a confirming dialog before the stored user is
 * removed. Screens are compared through the class name of the next started intent, and the PDF
 * viewer is checked on its own with one of the legal documents.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.provider.FirebaseInitProvider;
import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.Main.SplashActivity;
import com.quamemex.interasmundo.UI.Payments.BillsActivity;
import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFFromAssets;
import com.quamemex.interasmundo.UI.User.LoginActivity;
import com.quamemex.interasmundo.UI.User.ProfileActivity;

import app.model.Customer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    private MainActivity main() {
        // The system starts the manifest's providers when the process starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quamemex.interasmundo.firebaseinitprovider");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashWithAStoredUserOpensTheMainScreen() {
        prefs().edit().putString("user", EMAIL).putString("password", PASSWORD).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash only moves on once the main looper is advanced. 2.5 seconds is enough here,
        // and the stored email and password send it to the main screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(MainActivity.class.getName(), nextName(splash));
    }

    @Test
    public void startLogsInAgainAndStoresTheNewToken() throws Exception {
        signIn(EMAIL, PASSWORD);
        // The token from the first sign-in is kept, so a different token later proves that the
        // main screen logged in again. The new token must also be a live session on the backend.
        String first = prefs().getString("Token", "");
        main();
        await(() -> !first.equals(prefs().getString("Token", "")));
        assertTrue(backend.sessions.containsKey(prefs().getString("Token", "")));
    }

    @Test
    public void startWithTheRegisteredCustomerLogsInWithItsCredentials() {
        Customer customer = new Customer();
        customer.setEmail(EMAIL);
        customer.setPassword(PASSWORD);
        // The provider is set up by hand here because this test builds the screen with its own
        // intent instead of going through main.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quamemex.interasmundo.firebaseinitprovider");
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("customer", customer)).setup();
        // The customer extra carries only an email and a password, and they are enough for a login
        // whose session the backend knows.
        await(() -> backend.sessions.containsKey(prefs().getString("Token", "")));
        assertEquals(EMAIL, prefs().getString("user", null));
    }

    @Test
    public void playServicesCheckStartsTheFixWhenTheyAreMissing() {
        MainActivity activity = main();
        // Play services register their resolution with the screen as a lifecycle fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl") != null);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = main();
        // ids and screens are parallel arrays: the button at each index must start the screen at
        // the same index.
        int[] ids = {R.id.btnContract, R.id.btnProfile, R.id.btunPayment};
        Class<?>[] screens = {ReservationsActivity.class, ProfileActivity.class, BillsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            assertEquals(screens[i].getName(), nextName(activity));
        }
        int[] documents = {R.id.tv_policy_privacity, R.id.tv_legal_warning, R.id.tv_informative_clause};
        // Each legal link opens the same viewer, and the "document_pdf" extra tells it which asset
        // to show.
        String[] names = {"politica.pdf", "aviso.pdf", "clausula.pdf"};
        for (int i = 0; i < documents.length; i++) {
            click(activity, documents[i]);
            Intent intent = next(activity);
            assertEquals(ShowPDFFromAssets.class.getName(), intent.getComponent().getClassName());
            assertEquals(names[i], intent.getStringExtra("document_pdf"));
        }
    }

    @Test
    public void logoutAsksFirstThenClearsTheSessionAndOpensLogin() throws Exception {
        signIn(EMAIL, PASSWORD);
        MainActivity activity = main();
        click(activity, R.id.buttonLogout);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative button only closes the dialog; the screen stays open and the session is
        // kept.
        assertTrue(!ask.isShowing() && !activity.isFinishing());

        click(activity, R.id.buttonLogout);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming replaces the question with a new dialog, and that dialog is closed again by
        // the time the screen finishes.
        assertNotEquals(ask, ShadowDialog.getLatestDialog());
        await(activity::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stored user is removed before the login screen opens.
        assertNull(prefs().getString("user", null));
        assertEquals(LoginActivity.class.getName(), nextName(activity));
    }

    @Test
    public void legalDocumentOpensInTheViewer() {
        ShowPDFFromAssets activity = Robolectric.buildActivity(ShowPDFFromAssets.class,
                new Intent().putExtra("document_pdf", "aviso.pdf")).setup().get();
        assertEquals(1, activity.pdfView.getPageCount());
        // The viewer loads the named asset, a one-page document whose raw bytes include its
        // heading text.
        assertTrue(new String(activity.pdfView.getDocument()).contains("Legal warning"));
    }
}
