/*
 * Robolectric tests of the contract list, the PDF viewer and the signing screen, all run against
 * the backend that AppTest starts. Helpers build the list and wait for its load to settle, fetch a
 * contract from that list, and look up what the backend has stored. The tests cover the rows and
 * the screens they open, logging in again on an expired token, a server error message, retrying
 * after a network failure, downloading with its permission prompts, and signing from the gallery
 * pick through the upload, including each way signing can fail.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;

import app.model.Contract;
import backend.Backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ContractsTest extends AppTest {

    private ReservationsActivity contracts() {
        ReservationsActivity activity = Robolectric.buildActivity(ReservationsActivity.class).setup().get();
        // A load ends in one of three visible states (rows, the no-reservations text, or the retry
        // button), so waiting for any of them also returns in tests that expect an error.
        await(() -> activity.recyclerBills.getChildCount() > 0 || activity.tvNoReservations.getVisibility() == View.VISIBLE
                || activity.imageButtonRetry.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String row(ReservationsActivity activity, int position, int id) {
        // Reads a text view inside the row at the given child position, so that row must already
        // be laid out.
        return ((TextView) activity.recyclerBills.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** The contract as the app receives it, parcelled as an intent carries it. */
    private Contract contract(int position) throws Exception {
        // Signing in first makes the list load for EMAIL; in the backend's data, position 0 is the
        // signed contract 9001 and position 1 is the unsigned 9002.
        signIn(EMAIL, PASSWORD);
        ReservationsActivity list = contracts();
        return list.reservations.get(position);
    }

    private JsonObject stored(int id) {
        // Searches the first tenant's contracts in the backend's live data, so changes the app
        // made through the API show up; returns null when no contract has the given id.
        for (var contract : backend.tenants.get(0).getAsJsonObject().getAsJsonArray("contracts")) {
            if (contract.getAsJsonObject().get("id").getAsInt() == id) {
                return contract.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void contractsAreListedAndOpenTheViewerOrTheSigningScreen() throws Exception {
        signIn(EMAIL, PASSWORD);
        ReservationsActivity activity = contracts();
        assertEquals(2, activity.recyclerBills.getChildCount());
        assertEquals("RF # 9001", row(activity, 0, R.id.textViewReference));
        // The date cell holds two dd/MM/yyyy dates on separate lines.
        assertEquals("30/06/2027\n01/09/2026", row(activity, 0, R.id.textViewDate));
        // The signed first row offers a download and the unsigned second row offers signing.
        assertEquals(activity.getString(R.string.download_contract), row(activity, 0, R.id.btn_sign));
        assertEquals(activity.getString(R.string.sign_contract), row(activity, 1, R.id.btn_sign));
        // A row shown again for an unsigned contract offers signing.
        RecyclerView list = activity.recyclerBills;
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertEquals(activity.getString(R.string.sign_contract), row(activity, 0, R.id.btn_sign));
        // Binding position 0 again restores the first row, so the taps below reach the signed
        // contract.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 0);

        // Tapping the signed row opens the viewer with the contract in the "Reservation" extra,
        // while the unsigned row's button opens the signing screen.
        click(activity.recyclerBills.getChildAt(0));
        Intent signed = next(activity);
        assertEquals(ShowPDFActivity.class.getName(), signed.getComponent().getClassName());
        assertEquals(9001, ((Contract) signed.getParcelableExtra("Reservation")).getId());
        click(activity.recyclerBills.getChildAt(1).findViewById(R.id.btn_sign));
        assertEquals(SignContractActivity.class.getName(), nextName(activity));
    }

    @Test
    public void expiredTokenLogsInAgainAndFetchesTheList() {
        // The stored token is unknown to the backend, so the list loads only if the app logs in
        // again with the stored user and password.
        prefs().edit().putString("user", EMAIL).putString("password", PASSWORD).putString("Token", "expired")
                .putString("user_reservation_id", "501").commit();
        ReservationsActivity activity = contracts();
        assertEquals(2, activity.recyclerBills.getChildCount());
        // The token the app stored after logging in again must be one the backend holds a session
        // for.
        assertTrue(backend.sessions.containsKey(prefs().getString("Token", "")));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // The second account's data makes the backend answer with an error, and the screen shows
        // its message in place of rows and hides the progress bar.
        signIn("bob@example.com", "secret2");
        ReservationsActivity activity = contracts();
        assertEquals("No contracts for this reservation", activity.tvNoReservations.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void networkFailureOffersRetry() throws Exception {
        int port = backend.port();
        // Stopping the backend before the screen exists makes its first request fail.
        backend.stop();
        ReservationsActivity activity = contracts();
        assertEquals(View.VISIBLE, activity.textViewInfoPayment.getVisibility());
        // The backend is restarted on the same port because every URL was fixed with that port in
        // startBackend.
        backend = new Backend(Path.of("stubs/backend/data.json"), port);
        // A session is stored against the restarted backend before the retry.
        signIn(EMAIL, PASSWORD);
        click(activity.imageButtonRetry);
        // The retry button hides once the new request is under way, before the rows arrive.
        assertEquals(View.GONE, activity.imageButtonRetry.getVisibility());
        await(() -> activity.recyclerBills.getChildCount() == 2);
    }

    private ShowPDFActivity viewer(Contract contract) {
        ShowPDFActivity activity = Robolectric.buildActivity(ShowPDFActivity.class,
                new Intent().putExtra("Reservation", contract)).setup().get();
        // The viewer counts as ready once its PDF view holds document bytes.
        await(() -> activity.pdfView.getDocument() != null);
        return activity;
    }

    @Test
    public void signedContractShowsItsPdfAndAnUnsignedOneTheTemplate() throws Exception {
        // A signed contract shows its own PDF, while an unsigned one shows the template to be
        // signed.
        assertTrue(new String(viewer(contract(0)).pdfView.getDocument()).contains("Signed contract 9001"));
        assertTrue(new String(viewer(contract(1)).pdfView.getDocument()).contains("To be signed"));
        // With no contract there is nothing to show.
        ShowPDFActivity none = Robolectric.buildActivity(ShowPDFActivity.class).setup().get();
        assertNull(none.pdfView.getDocument());
    }

    @Test
    public void downloadSavesThePdfAndOpensIt() throws Exception {
        // Storage is prepared first, so the download lands in the freshly emptied folder.
        Path storage = storage();
        ShowPDFActivity activity = viewer(contract(0));

        // Without the write permission, the first tap requests it with request code 100.
        click(activity, R.id.btn_download);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Once a rationale is due, a tap first shows an explanation dialog, and its positive
        // button requests the permission again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(activity, R.id.btn_download);
        android.app.AlertDialog explain = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.save_external), shadowOf(explain).getMessage().toString());
        click(explain.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The grant is made and the result delivered by hand, as the system would do after the
        // prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The file is named after the contract id and saved under Download in shared storage.
        File saved = storage.resolve("Download/9001.pdf").toFile();
        await(saved::exists);
        await(() -> activity.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper clock by a second lets any delayed task run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent open = next(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The file is opened through the app's FileProvider authority rather than through a raw
        // file address.
        assertEquals("com.quamemex.interasmundo.fileprovider", open.getData().getAuthority());
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("Signed contract 9001"));
    }

    private SignContractActivity pickPicture(Contract contract) throws Exception {
        // Storage is emptied so the picture the app saves lands in a known, empty folder.
        storage();
        // Started activities must be declared; the gallery is another app's.
        ComponentName gallery = new ComponentName("gallery", "Pick");
        IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(gallery, filter);
        // From here on, starting an activity that no component declares fails, which is why the
        // gallery was registered above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SignContractActivity activity = Robolectric.buildActivity(SignContractActivity.class,
                new Intent().putExtra("Reservation", contract)).setup().get();
        // The sign button shows a choice dialog, and item 0 is the one that starts ACTION_PICK.
        click(activity, R.id.btn_sign);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = next(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery's answer: a picture behind a content address.
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves these PNG bytes for the address that the gallery result
        // carries.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivering the result directly runs the activity's result handling, which loads the
        // picture into the crop view.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotNull(activity.iv.getCroppedImage());
        return activity;
    }

    @Test
    public void signingUploadsTheCroppedPictureAndMarksTheContractSigned() throws Exception {
        SignContractActivity activity = pickPicture(contract(1));
        Bitmap cropped = activity.iv.getCroppedImage();
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // Saving uploads the crop and finishes the activity; the backend then records both the
        // signed flag and non-empty signature bytes for 9002.
        click(activity, R.id.btn_save_sign);
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.success_sign_contract), ShadowToast.getTextOfLatestToast());
        assertTrue(stored(9002).get("is_contract_signed").getAsBoolean());
        assertTrue(backend.signatures.get(9002).length > 0);
    }

    @Test
    public void signingErrorsBringTheSaveButtonBack() throws Exception {
        Contract unsigned = contract(1);
        // Every failure below shows this same toast and leaves the save button visible, so the
        // user can try again.
        String error = context().getString(R.string.error_signing_contract);
        // With no picture yet, there is nothing to sign.
        SignContractActivity empty = Robolectric.buildActivity(SignContractActivity.class,
                new Intent().putExtra("Reservation", unsigned)).setup().get();
        click(empty, R.id.btn_save_sign);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, empty.btnSaveSign.getVisibility());

        SignContractActivity activity = pickPicture(unsigned);
        // A picture that can't be saved is not sent.
        File photos = storage().resolve("contractphotos").toFile();
        // This creates "sd" itself, which storage() names but does not create.
        photos.getParentFile().mkdirs();
        assertTrue(photos.createNewFile());
        click(activity, R.id.btn_save_sign);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.btnSaveSign.getVisibility());
        assertTrue(backend.signatures.isEmpty());
        // Removing the blocking file lets the remaining cases reach the network.
        assertTrue(photos.delete());

        // The toast is reset so the await below sees a new toast, not the one left by the previous
        // case.
        ShadowToast.reset();
        // With a token the backend does not know, signing fails and shows the error.
        prefs().edit().putString("Token", "expired").commit();
        click(activity, R.id.btn_save_sign);
        await(() -> activity.getString(R.string.error_signing_contract).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.btnSaveSign.getVisibility());

        ShadowToast.reset();
        // With the backend gone, the upload fails at the network level.
        backend.stop();
        click(activity, R.id.btn_save_sign);
        await(() -> activity.getString(R.string.error_signing_contract).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.btnSaveSign.getVisibility());
        // No failure finished the activity or marked 9002 as signed in the backend.
        assertTrue(!activity.isFinishing() && !stored(9002).get("is_contract_signed").getAsBoolean());
    }
}
