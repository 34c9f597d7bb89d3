/*
 * Tests sign-up both ways. The web registration page has its file input answered from the gallery
 * or the camera. The native step screens (personal data, academy, reservation, contact, payment,
 * user) pass one Customer along as the "customer" extra and check their fields in a fixed order.
 * Gallery picks are answered by a content provider in this class that returns a picture's file
 * path, and a proxied web view provider turns a picker result into the picked address. The last
 * step uploads the customer, and the backend's tenant list shows what arrived.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.Register.ui.AcademyActivity;
import com.quamemex.interasmundo.UI.Register.ui.ContactActivity;
import com.quamemex.interasmundo.UI.Register.ui.PaymentActivity;
import com.quamemex.interasmundo.UI.Register.ui.PaymentViewActivity;
import com.quamemex.interasmundo.UI.Register.ui.PersonalInformationActivity;
import com.quamemex.interasmundo.UI.Register.ui.RegisterWebViewActivity;
import com.quamemex.interasmundo.UI.Register.ui.ReservationActivity;
import com.quamemex.interasmundo.UI.Register.ui.RulerActivity;
import com.quamemex.interasmundo.UI.Register.ui.UserActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;

import app.model.Customer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class RegisterTest extends AppTest {

    /** The gallery's content provider: it answers a picked picture's file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by picked and pickWithNoRow through a static field; null makes every query answer
         * with an empty cursor.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores every argument: each query returns one DATA column, with a single row holding
         * path only while path is set.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (path != null) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes change nothing: insert returns no address, and delete and update report zero
         * rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The address a gallery pick returns. Its authority is the "media" name the provider is
     * registered under in picked, so queries on it reach Gallery.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/images/media/1");

    /** A picture in the gallery, as the system would answer a pick. */
    private static Intent picked(Path storage) throws Exception {
        // A real 800 by 600 PNG is written, so code that decodes or compresses the picked file has
        // an image to work with.
        File file = storage.resolve("picture.png").toFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = file.getPath();
        // Registering on each call keeps Gallery answering under "media" for whichever screen
        // receives the pick.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Only the data address is set, as in a gallery pick's result.
        return new Intent().setData(PICKED);
    }

    /** The gallery answers the pick with no row. */
    private static void pickWithNoRow(Activity activity, Intent gallery, Intent pick) {
        String path = Gallery.path;
        // The path is restored afterwards, so the same pick intent finds its row on the next
        // delivery.
        Gallery.path = null;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, pick);
        Gallery.path = path;
    }

    /**
     * Sets the text of the EditText with that id on the given screen.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T start(Class<T> screen, Customer customer) {
        // Starts a step screen with the customer as its "customer" extra, as the previous step
        // would forward it.
        return Robolectric.buildActivity(screen, new Intent().putExtra("customer", customer)).setup().get();
    }

    private static Customer forwarded(Activity activity, Class<?> screen) {
        // Fails first if the next intent does not target screen, then returns the Customer it
        // forwards.
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("customer");
    }

    /** The system's web view, which reads a picker's answer as the address it picked. */
    private static void systemWebView() {
        ClassLoader loader = WebViewFactoryProvider.class.getClassLoader();
        // Only parseFileChooserResult gets an answer. With RESULT_OK it returns the result
        // intent's data as a one-element array; otherwise it returns null.
        Object statics = Proxy.newProxyInstance(loader, new Class<?>[]{WebViewFactoryProvider.Statics.class},
                (proxy, method, args) -> method.getName().equals("parseFileChooserResult") && (int) args[0] == Activity.RESULT_OK
                        ? new Uri[]{((Intent) args[1]).getData()} : null);
        Object provider = Proxy.newProxyInstance(loader, new Class<?>[]{WebViewFactoryProvider.class},
                (proxy, method, args) -> method.getName().equals("getStatics") ? statics : null);
        // Setting WebViewFactory's static provider field makes WebView use these proxies. The test
        // clears it again once the gallery answers are checked.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", provider);
    }

    /** Taps the page's file input and the dialog's button; the web view waits for the answer. */
    private static Intent choose(RegisterWebViewActivity activity, Uri[][] chosen, int button) {
        // Starting from an empty array means a null afterwards can only have come from the
        // callback.
        chosen[0] = new Uri[0];
        // onShowFileChooser must return true, showing the screen kept the callback. The callback
        // then stores whatever answer it gets in chosen[0].
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, uris -> chosen[0] = uris, null));
        // The positive button leads to the gallery and the negative one to the camera. The
        // returned intent is the one that choice started.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
        return next(activity);
    }

    @Test
    public void webRegistrationAnswersThePagesFileInputAndEndsOnThanks() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.buttonSingUp);
        Path storage = storage();
        // The sign-up button on the login screen starts the web registration screen, which is
        // built here from that very intent.
        RegisterWebViewActivity activity = Robolectric.buildActivity(RegisterWebViewActivity.class, next(login)).setup().get();
        String page = shadowOf(activity.webView).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + backend.port() + "/registration", page);
        // The page is fetched directly to prove its form has a file input.
        String form = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(form.contains("type=\"file\""));

        // The page's file input, as the web view reports it; a cancelled choice answers null.
        Uri[][] chosen = new Uri[1][];
        systemWebView();
        // A cancelled gallery choice reaches the page's callback as null.
        shadowOf(activity).receiveResult(choose(activity, chosen, DialogInterface.BUTTON_POSITIVE), Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);
        shadowOf(activity).receiveResult(choose(activity, chosen, DialogInterface.BUTTON_POSITIVE), Activity.RESULT_OK, picked(storage));
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", null);
        // After an OK pick the callback holds exactly the picked address.
        assertArrayEquals(new Uri[]{PICKED}, chosen[0]);

        // The camera's picture is read from the Download folder: with no folder, or no picture in
        // it, the answer is null.
        Intent camera = choose(activity, chosen, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertNull(chosen[0]);
        File photo = storage.resolve("Download/interasmundo.jpg").toFile();
        photo.getParentFile().mkdirs();
        shadowOf(activity).receiveResult(choose(activity, chosen, DialogInterface.BUTTON_NEGATIVE), Activity.RESULT_OK, null);
        assertNull(chosen[0]);
        assertTrue(photo.createNewFile());
        // Even with the picture present, a cancelled camera answers null. Only an OK result with
        // the file there gives the file's address.
        shadowOf(activity).receiveResult(choose(activity, chosen, DialogInterface.BUTTON_NEGATIVE), Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);
        shadowOf(activity).receiveResult(choose(activity, chosen, DialogInterface.BUTTON_NEGATIVE), Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{Uri.fromFile(photo)}, chosen[0]);

        // The form posted as the page would; the server answers with the thanks address.
        HttpURLConnection post = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so the server's Location header can be read.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        // The multipart body has three parts, each opened by the boundary "--b", and is closed by
        // "--b--". The last part is a file, like the page's upload.
        post.getOutputStream().write(("--b\r\nContent-Disposition: form-data; name=\"email\"\r\n\r\ncarla@example.com\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"password\"\r\n\r\nsecret3\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"passport\"; filename=\"p.jpg\"\r\n\r\nJPEG\r\n--b--\r\n").getBytes(StandardCharsets.UTF_8));
        // Location is a path only, so the backend's host and port are put in front to form the
        // address the web view would load.
        String thanks = "http://127.0.0.1:" + backend.port() + post.getHeaderField("Location");

        WebView view = activity.webView;
        // An address under the registration page is loaded inside the web view.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page + "/step2");
        assertEquals(page + "/step2", shadowOf(view).getLastLoadedUrl());
        // The pages the web view has shown, as it records them.
        shadowOf(view).pushEntryToHistory(page);
        shadowOf(view).pushEntryToHistory(page + "/step2");
        // A link to another site is handed to an ACTION_VIEW intent instead of being loaded here.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/ExternalLinks/help");
        assertEquals(Intent.ACTION_VIEW, next(activity).getAction());
        // With history to go back to, Back steps the web view back once and leaves the screen
        // open.
        activity.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // Reaching the thanks address ends the flow: a success toast, then the login screen, and
        // the screen finishes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, thanks);
        assertEquals(activity.getString(R.string.register_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextName(activity));
        assertTrue(activity.isFinishing());
        // Signing in with the posted credentials shows that the backend stored the new account.
        signIn("carla@example.com", "secret3");
    }

    @Test
    public void personalDataNeedsSurnameIdentificationAndItsPicture() throws Exception {
        Path storage = storage();
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // Next names the first missing item, in the order surname, identification, picture.
        click(activity, R.id.buttonNext);
        assertEquals(activity.getString(R.string.surname_required), snackbar(activity));
        type(activity, R.id.editTextSurname, "Lopez");
        click(activity, R.id.buttonNext);
        assertEquals(activity.getString(R.string.identification_required), snackbar(activity));
        type(activity, R.id.editTextIdentification, "Y7654321");
        click(activity, R.id.buttonNext);
        assertEquals(activity.getString(R.string.identification_file_required), snackbar(activity));

        click(activity, R.id.btnSelectDocument);
        // Choosing the document first asks for storage permission with request code 101. Granting
        // it and delivering the result opens the gallery pick.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent gallery = next(activity);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        Intent pick = picked(storage);
        // A pick whose query returns no row leaves no file path.
        pickWithNoRow(activity, gallery, pick);
        assertNull(activity.identificationFilePath);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, pick);
        assertEquals(activity.getString(R.string.file_attached), activity.tvAttached.getText().toString());
        // The screen keeps a compressed copy whose path holds "ImageCompressor", not the picked
        // file's own path.
        assertTrue(new File(activity.identificationFilePath).getPath().contains("ImageCompressor"));

        click(activity, R.id.buttonNext);
        Customer customer = forwarded(activity, AcademyActivity.class);
        assertEquals("Lopez", customer.getSurname());
        assertEquals("Y7654321", customer.getIdentification());
        // Gender was never set on this screen and comes through as "F".
        assertEquals("F", customer.getGender());
        assertEquals(activity.identificationFilePath, customer.getPassportPhotoPath());
    }

    @Test
    public void academyNeedsTheHomeUniversityAndBackReturnsWhatWasTyped() {
        AcademyActivity activity = start(AcademyActivity.class, new Customer());
        click(activity, R.id.buttonNext2);
        assertEquals(activity.getString(R.string.home_university_error), snackbar(activity));
        type(activity, R.id.ed_home_university, "Universidad de Cordoba");
        click(activity, R.id.buttonNext2);
        assertEquals("Universidad de Cordoba", forwarded(activity, ReservationActivity.class).getHomeUniversity());
        // Back returns the typed value in the result intent, as the customer's university.
        activity.onBackPressed();
        Intent back = shadowOf(activity).getResultIntent();
        assertEquals("Universidad de Cordoba", ((Customer) back.getParcelableExtra("customer")).getUniversity());

        // Started with no customer, it makes its own.
        AcademyActivity empty = Robolectric.buildActivity(AcademyActivity.class).setup().get();
        type(empty, R.id.ed_home_university, "Universidad de Malaga");
        click(empty, R.id.buttonNext2);
        assertEquals("Universidad de Malaga", forwarded(empty, ReservationActivity.class).getHomeUniversity());

        PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        Customer typed = new Customer();
        typed.setSurname("Lopez");
        // The result is delivered first and then onResume runs, in the order Android calls them,
        // which refills the form from the returned customer.
        personal.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("customer", typed));
        personal.onResume();
        assertEquals("Lopez", personal.editTextSurname.getText().toString());
    }

    private static void date(ReservationActivity activity, int button, int year, int month, int day) {
        click(activity, button);
        // The listener is taken from Robolectric's shadow of the picker dialog and called as if a
        // date had been chosen; no view is needed.
        DatePickerDialog.OnDateSetListener listener =
                ((ShadowDatePickerDialog) shadowOf(ShadowDialog.getLatestDialog())).getOnDateSetListenerCallback();
        // month takes Calendar's zero-based constants.
        listener.onDateSet(null, year, month, day);
        // Dismissing closes the picker, as a user would, before the next click opens a new one.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void reservationDatesFollowTheArrivalAndDepartureRules() {
        ReservationActivity activity = start(ReservationActivity.class, new Customer());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        click(activity, R.id.buttonNext3);
        assertEquals(activity.getString(R.string.arrival_required), snackbar(activity));
        date(activity, R.id.btnDateArrival, year, Calendar.JANUARY, 10);
        assertEquals("10/01/" + year, activity.textViewArrival.getText().toString());
        click(activity, R.id.buttonNext3);
        // A January arrival fails the arrival check, and a late-September one passes it.
        assertEquals(activity.getString(R.string.arrival_error), snackbar(activity));
        date(activity, R.id.btnDateArrival, year, Calendar.SEPTEMBER, 26);
        click(activity, R.id.buttonNext3);
        assertEquals(activity.getString(R.string.departure_required), snackbar(activity));
        date(activity, R.id.btnDateArrival, year, Calendar.MARCH, 10);
        date(activity, R.id.btnDateDeparture, year, Calendar.FEBRUARY, 15);
        click(activity, R.id.buttonNext3);
        // A departure earlier than the arrival is refused with departure_error.
        assertEquals(activity.getString(R.string.departure_error), snackbar(activity));
        date(activity, R.id.btnDateDeparture, year, Calendar.JULY, 30);
        click(activity, R.id.buttonMalaga);
        click(activity, R.id.buttonNext3);
        Customer customer = forwarded(activity, ContactActivity.class);
        // Stored dates are year-month-day, with the month counted from one and not padded.
        // Calendar.MARCH is 2, which is stored as "3".
        assertEquals(year + "-3-10", customer.getArrivalDate());
        assertEquals(year + "-7-30", customer.getDepartureDate());
        // The city buttons act as a pair: only the one tapped is selected.
        assertTrue(activity.buttonMalaga.isSelected() && !activity.buttonCordoba.isSelected());

        // Dates that the customer already holds are checked and kept without the pickers.
        ReservationActivity back = start(ReservationActivity.class, customer);
        // A customer that already holds dates passes the checks without opening the pickers.
        click(back, R.id.buttonNext3);
        Customer kept = forwarded(back, ContactActivity.class);
        assertEquals(year + "-3-10", kept.getArrivalDate());
        assertEquals(year + "-7-30", kept.getDepartureDate());
    }

    @Test
    public void contactNeedsAddressCityAndCountryInThatOrder() {
        ContactActivity activity = start(ContactActivity.class, new Customer());
        int[] fields = {R.id.editTextHomeAddress, R.id.editTextHomeCity, R.id.editTextHomeCountry};
        int[] messages = {R.string.home_address_empty, R.string.home_city_empty, R.string.home_country_empty};
        // Each press names the first empty field in order and moves focus to it. Field i gets
        // "Value i", so the city, at index 1, ends as "Value 1".
        for (int i = 0; i < fields.length; i++) {
            click(activity, R.id.buttonNext4);
            assertEquals(activity.getString(messages[i]), snackbar(activity));
            assertTrue(activity.findViewById(fields[i]).hasFocus());
            type(activity, fields[i], "Value " + i);
        }
        click(activity, R.id.buttonNext4);
        assertEquals("Value 1", forwarded(activity, PaymentActivity.class).getCity());
    }

    @Test
    public void paymentNeedsTheTermsAndTheReceiptAndShowsTheRules() throws Exception {
        Path storage = storage();
        PaymentActivity activity = start(PaymentActivity.class, new Customer());
        click(activity, R.id.buttonSpanish);
        RulerActivity rules = Robolectric.buildActivity(RulerActivity.class, next(activity)).setup().get();
        // The Spanish button opens the rules screen with the spanish_term string loaded into its
        // web view as data.
        assertEquals(activity.getString(R.string.spanish_term), shadowOf(rules.webView).getLastLoadDataWithBaseURL().data);

        click(activity, R.id.buttonNext5);
        assertEquals(activity.getString(R.string.accept_terms), snackbar(activity));
        // The terms are checked before the receipt, so the receipt message appears only once the
        // switch is on.
        activity.switchTerms.setChecked(true);
        click(activity, R.id.buttonNext5);
        assertEquals(activity.getString(R.string.upload_payment_receipt), snackbar(activity));

        click(activity, R.id.btnPayment);
        PaymentViewActivity view = Robolectric.buildActivity(PaymentViewActivity.class, next(activity)).setup().get();
        // Accept on the payment view closes it with RESULT_OK.
        click(view, R.id.btn_accept);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        // Granting storage and delivering result 101 opens the gallery pick for the receipt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent gallery = next(activity);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        Intent pick = picked(storage);
        pickWithNoRow(activity, gallery, pick);
        // As with the identification picture, a pick with no row leaves imagePath null.
        assertNull(activity.imagePath);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, pick);
        click(activity, R.id.buttonNext5);
        // The path kept after the real pick becomes the receipt path of the customer sent to the
        // user step.
        assertEquals(activity.imagePath, forwarded(activity, UserActivity.class).getReceiptPath());
    }

    /**
     * Opens the user step for customer with an email and two matching passwords typed.
     */
    private UserActivity user(Customer customer) {
        UserActivity activity = start(UserActivity.class, customer);
        type(activity, R.id.editTextEmail, "dan@example.com");
        type(activity, R.id.editTextPassword, "secret4");
        type(activity, R.id.editTextPassConfirmed, "secret4");
        return activity;
    }

    @Test
    public void userStepChecksThePasswordsAndUploadsTheCustomer() throws Exception {
        Path storage = storage();
        // Writes the picture and registers the gallery, so both file fields of the customer point
        // at a real file.
        picked(storage);
        Customer customer = new Customer();
        customer.setName("Dan");
        customer.setSurname("Lopez");
        customer.setIdentification("Y7654321");
        customer.setIdentificationFile(Gallery.path);
        customer.setPaymentReceipt(Gallery.path);
        UserActivity activity = user(customer);
        type(activity, R.id.editTextPassConfirmed, "other");
        click(activity, R.id.buttonConfirmed);
        assertEquals(activity.getString(R.string.pass_not_equal), snackbar(activity));
        // Mismatched passwords clear both fields, not only the confirmation.
        assertEquals("", activity.editTextPassword.getText().toString());
        assertEquals("", activity.editTextPassConfirmed.getText().toString());

        type(activity, R.id.editTextPassword, "secret4");
        type(activity, R.id.editTextPassConfirmed, "secret4");
        click(activity, R.id.buttonConfirmed);
        await(activity::isFinishing);
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen starts with CLEAR_TASK and NEW_TASK, so it replaces the whole task and
        // Back cannot return to the sign-up steps.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertEquals("dan@example.com", ((Customer) main.getParcelableExtra("customer")).getUser());
        // The upload is the third entry in the backend's tenant list and carries the surname set
        // on the customer.
        assertEquals("Lopez", backend.tenants.get(2).getAsJsonObject().getAsJsonObject("customer").get("surname").getAsString());
    }

    @Test
    public void userStepShowsTheServersRefusal() {
        // An empty customer has no surname, so the server refuses it, and the screen shows the
        // server's own message.
        UserActivity activity = user(new Customer());
        click(activity, R.id.buttonConfirmed);
        await(() -> "Missing last_name".equals(snackbar(activity)));
        assertFalse(activity.isFinishing());
        // After the refusal the screen stays open and starts nothing.
        assertNull(next(activity));
    }
}
