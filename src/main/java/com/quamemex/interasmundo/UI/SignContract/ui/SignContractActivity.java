/*
 * Lets a customer attach a signature picture to a reservation's contract and upload it. onCreate
 * wires a SignPresenter to an ImageUploader and to the activity, reads the Reservation extra and
 * asks Dexter for camera and storage permissions. The user picks a gallery image or takes a photo
 * through a dialog, and each result is saved as a JPEG under contractphotos. The save button crops
 * the image, saves it again and hands the file path to the uploader, whose outcome comes back
 * through showError or showSuccess. The download button opens ShowPDFActivity for the same
 * reservation.
 */
package com.quamemex.interasmundo.UI.SignContract.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.internal.Preconditions;

import app.model.Contract;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import network.upload.ImageUploader;
import ui.sign.presenter.SignPresenter;
import ui.sign.presenter.SignPresenterContract;
import ui.sign.listeners.SignContractView;
import ui.sign.listeners.SignDialogListener;
import ui.sign.listeners.SignErrorListener;
import ui.sign.listeners.SignPermissionsListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SignContractActivity extends AppCompatActivity implements SignContractView {

    @BindView(R.id.iv)
    public CropImageView iv;

    @BindView(R.id.progressBar2)
    public ProgressBar progressBar;
    @BindView(R.id.btn_save_sign)
    public Button btnSaveSign;

    /**
     * onActivityResult uses these request codes to tell a gallery pick (1) from a camera capture
     * (2).
     */
    public int galleryRequestCode = 1, cameraRequestCode = 2;
    /**
     * Built in onCreate. onSaveSingViewClicked casts it back to SignPresenter to reach its
     * uploader.
     */
    public SignPresenterContract presenter;

    /**
     * Null when the Intent lacks a Reservation extra. Saving then always ends in showError, and
     * the download screen receives null.
     */
    public Contract reservation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_contract);
        ButterKnife.bind(this);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        AppComponentImpl component = (AppComponentImpl) builder.build();
        // Presenter and uploader are wired by hand from the component's providers
        SignPresenter signPresenter = new SignPresenter();
        ImageUploader imageUploader = new ImageUploader();
        // The uploader gets the preferences and the API service from the component before the
        // injector fills in the rest.
        imageUploader.prefs = component.preferencesProvider.get();
        imageUploader.api = component.apiServiceProvider.get();
        component.activityInjector.injectUploadContract(imageUploader);
        Preconditions.checkNotNull(imageUploader, "Cannot return null from a non-@Nullable @Provides method");
        // The presenter holds the uploader as contract and, as view, the activity kept by the
        // injector, which was created with this activity.
        signPresenter.contract = imageUploader;
        SignContractActivity activity = component.activityInjector.signContractActivity;
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        signPresenter.view = activity;
        component.activityInjector.injectSignPresenter(signPresenter);
        Preconditions.checkNotNull(signPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = signPresenter;

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Reservation")) {
                reservation = getIntent().getExtras().getParcelable("Reservation");
            }
        }

        // Fixes the crop frame to a square ratio.
        iv.setAspectRatio(300, 300);
        // Permission results go to SignPermissionsListener and errors to SignErrorListener;
        // onSameThread delivers them on the calling thread.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new SignPermissionsListener(this))
                .withErrorListener(new SignErrorListener(this))
                .onSameThread()
                .check();

    }

    /**
     * Lets code that holds only an activity reference start the camera capture through a static
     * call.
     */
    public static void triggerCamera(SignContractActivity signContractActivity) {
        signContractActivity.startCameraIntent();
    }


    @OnClick(R.id.btn_save_sign)
    public void onSaveSingViewClicked() {
        Bitmap bitmap = iv.getCroppedImage();
        // With no picture or no contract there is nothing to sign.
        if (bitmap == null || reservation == null) {
            showError();
            return;
        }
        // Hiding the button while the progress bar shows prevents a second tap during upload;
        // showError restores both.
        progressBar.setVisibility(View.VISIBLE);
        btnSaveSign.setVisibility(View.INVISIBLE);
        int customerId = reservation.getCustomerId();
        int reservationId = reservation.getId();
        // The cropped picture is written as a new file, separate from the one saved when the image
        // was picked.
        String path = saveBitmap(bitmap);
        // An empty path means the picture could not be saved, so nothing is uploaded.
        if (path.isEmpty()) {
            showError();
            return;
        }
        // The presenter is passed as the uploader's callback target, so the result reaches this
        // activity as its view.
        SignPresenter signPresenter = (SignPresenter) presenter;
        ((ImageUploader) signPresenter.contract).uploadImage(customerId, reservationId, path, signPresenter);
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, writes it to contractphotos on
     * external storage named by the current time in milliseconds (123456 ms gives 123456.jpg), and
     * asks the media scanner to index it. Returns the absolute path, or an empty string on
     * IOException, which callers treat as failure.
     */
    public String saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File contractPhotosDirectory = new File(Environment.getExternalStorageDirectory() + "/contractphotos");
        // The mkdirs result is not checked; if the folder is still missing, createNewFile throws
        // an IOException and an empty path is returned.
        if (!contractPhotosDirectory.exists()) {

            contractPhotosDirectory.mkdirs();
        }
        try {
            File f = new File(contractPhotosDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();

            // Once the write succeeds, the crop view shows the saved bitmap with its background
            // cleared.
            iv.setImageBitmap(bitmap);
            iv.setBackground(null);

            return f.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Local failures also call this. It hides the progress bar and restores the save button before
     * the toast.
     */
    @Override
    public void showError() {
        progressBar.setVisibility(View.INVISIBLE);
        btnSaveSign.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.error_signing_contract), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, getString(R.string.success_sign_contract), Toast.LENGTH_LONG).show();
        // Leaves the screen once the signature has been uploaded.
        onBackPressed();
    }

    /**
     * Item 0 is the gallery and item 1 the camera; SignDialogListener receives the index the user
     * tapped.
     */
    @OnClick(R.id.btn_sign)
    public void onViewClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Action");
        String[] items = {"Select photo from gallery", "Capture photo from camera"};
        SignDialogListener listener = new SignDialogListener(this);
        builder.setItems(items, listener);

        builder.show();
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, galleryRequestCode);
    }

    public final void startCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves everything unchanged.
        if (resultCode == RESULT_CANCELED) return;
        if (requestCode == galleryRequestCode) {
            if (data == null) return;
            Uri contentURI = data.getData();
            try {
                // Decodes the full image from the picked content URI. An IOException leaves the
                // view unchanged and shows Failed!
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);
                Toast.makeText(this, saveBitmap(bitmap).isEmpty() ? "Failed!" : "Image Saved!", Toast.LENGTH_SHORT).show();
                iv.setBackground(null);
                iv.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == cameraRequestCode) {
            // The camera intent names no output file, so the result carries only a small bitmap
            // under the data extra. That bitmap is saved but not placed in the crop view.
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            Toast.makeText(this, saveBitmap(thumbnail).isEmpty() ? "Failed!" : "Image Saved!", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick(R.id.btnBack)
    public void onBackViewClicked() {
        onBackPressed();
    }

    /**
     * Passes the same Reservation extra, possibly null, on to the PDF screen.
     */
    @OnClick(R.id.btn_download)
    public void onDownloadViewClicked() {
        Intent i = new Intent(this, ShowPDFActivity.class);
        i.putExtra("Reservation", reservation);
        startActivity(i);
    }

}
