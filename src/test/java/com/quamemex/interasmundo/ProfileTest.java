/*
 * Tests the profile screen. It loads the signed-in tenant and shows one of three fragments in the
 * fragmentProfile container, switched by the buttons of a horizontal list. Fragment fields are
 * read from their EditText views once the fragment has a view, and adapter.selectedStates records
 * which button is on. With the backend down, the screen offers a retry that works once the backend
 * is back and a new session exists.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quamemex.interasmundo.UI.User.AcademyFragment;
import com.quamemex.interasmundo.UI.User.ContactFragment;
import com.quamemex.interasmundo.UI.User.ProfileActivity;
import com.quamemex.interasmundo.UI.User.UserFragment;

import backend.Backend;

import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTest {

    /**
     * Valid only after the fragment's view exists, which is why the tests first wait for getView
     * to be non-null.
     */
    private static String text(Fragment fragment, int id) {
        return ((EditText) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Fragment shown(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentProfile);
    }

    private static void tap(ProfileActivity activity, int position) {
        // position is the button's row in the horizontal list: 1 opens the academic part and 2 the
        // contact part.
        click(activity.recyclerHorizontalProfile.getChildAt(position).findViewById(R.id.buttonBillType));
    }

    @Test
    public void profileShowsTheTenantAndSwitchesBetweenItsParts() throws Exception {
        signIn(EMAIL, PASSWORD);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> shown(activity) instanceof UserFragment && shown(activity).getView() != null);
        Fragment user = shown(activity);
        assertEquals("Ana", text(user, R.id.etName));
        assertEquals("Garcia", text(user, R.id.etSurname));
        assertEquals(activity.getString(R.string.female), text(user, R.id.etGender));
        assertEquals("Spain", text(user, R.id.etCountry));
        assertEquals(activity.getString(R.string.identify), text(user, R.id.etId));
        assertEquals("12345678Z", text(user, R.id.etIdNumber));
        // The progress bar is hidden once the tenant is shown.
        assertEquals(View.GONE, activity.progressBarProfile.getVisibility());

        tap(activity, 1);
        assertTrue(shown(activity) instanceof AcademyFragment);
        assertEquals("Universidad de Sevilla", text(shown(activity), R.id.etUniversity));
        assertEquals("Medicine", text(shown(activity), R.id.etFaculty));
        // Exactly one of the four entries is set, at the row that was tapped.
        assertArrayEquals(new int[]{0, 1, 0, 0}, activity.adapter.selectedStates);

        tap(activity, 2);
        assertTrue(shown(activity) instanceof ContactFragment);
        assertEquals("+34 600 000 001", text(shown(activity), R.id.etPhone));
        assertEquals("Calle Mayor 1", text(shown(activity), R.id.etAdress));
        assertEquals("Sevilla", text(shown(activity), R.id.etCity));
        assertEquals("Spain", text(shown(activity), R.id.etCountry));
        assertArrayEquals(new int[]{0, 0, 1, 0}, activity.adapter.selectedStates);

        click(activity, R.id.btnBack4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void genderAndIdentificationTypeOtherThanFAndIShowMaleAndPassport() throws Exception {
        // This second tenant's codes fall into the other branch for both fields.
        signIn("bob@example.com", "secret2");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> shown(activity) instanceof UserFragment && shown(activity).getView() != null);
        assertEquals(activity.getString(R.string.male), text(shown(activity), R.id.etGender));
        assertEquals(activity.getString(R.string.passport), text(shown(activity), R.id.etId));
    }

    @Test
    public void failureOffersRetryAndIgnoresTapsUntilTheDataLoads() throws Exception {
        // The port is kept so the new backend listens where the old one did.
        int port = backend.port();
        backend.stop();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> activity.imageButtonRetry.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.server_failure), activity.textViewInfoProfile.getText().toString());
        assertEquals(View.VISIBLE, activity.textViewInfoProfile.getVisibility());
        tap(activity, 1);
        // Until the data has loaded, tapping a part shows no fragment at all.
        assertNull(shown(activity));

        backend = new Backend(Path.of("stubs/backend/data.json"), port);
        // The new backend has its own, empty sessions map, so a fresh sign-in is needed for a
        // token it accepts.
        signIn(EMAIL, PASSWORD);
        click(activity.imageButtonRetry);
        // Retry hides the message and its button at once, before the reload finishes.
        assertEquals(View.GONE, activity.imageButtonRetry.getVisibility());
        assertEquals(View.GONE, activity.textViewInfoProfile.getVisibility());
        await(() -> shown(activity) instanceof UserFragment);
        assertEquals("Ana", text(shown(activity), R.id.etName));
    }
}
