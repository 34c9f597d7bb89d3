/*
 * Collects a customer's name, surname, gender, nationality, identification type and number, plus a
 * picture of the identification document, then sends the filled Customer on to AcademyActivity.
 * Spinner choices reach the activity through the static setters setGender and
 * setIdentificationType, which write the shared gender and identificationType fields. Picking a
 * document may first go through a storage permission request (code 101), then a gallery pick (code
 * 100) whose Uri is resolved to a file path, compressed and kept in identificationFilePath. The
 * Customer travels as a Parcelable extra, and an OK result from AcademyActivity (code 1) replaces
 * it so onResume can refill the fields.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.quamemex.interasmundo.R;

import app.ui.helper.ViewUtils;
import app.model.Customer;
import app.register.listeners.PersonalInfoDismissListener;
import app.register.listeners.PersonalInfoGenderListener;
import app.register.listeners.PersonalInfoStoragePermissionListener;
import app.register.listeners.PersonalInfoTypeListener;
import app.main.core.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PersonalInformationActivity extends AppCompatActivity {

    @BindView(R.id.spinnerGender)
    public Spinner spinnerGender;
    @BindView(R.id.spinnerTypeIndentification)
    public Spinner spinnerTypeIndentification;

    @BindView(R.id.btnSelectDocument)
    public LinearLayout btnSelectDocument;
    @BindView(R.id.editTextName)
    public EditText editTextName;
    @BindView(R.id.editTextSurname)
    public EditText editTextSurname;
    @BindView(R.id.editTextNacionality)
    public EditText editTextNacionality;
    @BindView(R.id.editTextIdentification)
    public EditText editTextIdentification;
    @BindView(R.id.tv_attached)
    public TextView tvAttached;
    @BindView(R.id.iv_attached)
    public ImageView ivAttached;

    /**
     * Path of the compressed document image; null until a gallery pick resolves to a path, and
     * Next stops with a message while it is null.
     */
    public String identificationFilePath;
    /**
     * Uri of the last gallery pick; it is only read in onActivityResult to query the file path.
     */
    public Uri selectedDocumentUri;
    /**
     * Once true, selectDocument skips the permission branch and opens the gallery directly; it is
     * set from the permission result.
     */
    public boolean storagePermissionGranted;
    /**
     * Null until the first onResume creates one; replaced by the copy returned from
     * AcademyActivity.
     */
    public Customer customer;
    public String gender;
    public String identificationType;

    /**
     * gender starts empty, so the Next check fails until a gender value is stored;
     * identificationType starts as "P" and is sent as is if it is never changed.
     */
    public PersonalInformationActivity() {
        storagePermissionGranted = false;
        selectedDocumentUri = null;
        identificationFilePath = null;
        gender = "";
        identificationType = "P";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);

        ButterKnife.bind(this);

        // Index 0 is Female and index 1 is Male; that position is what the item listener sees.
        List<String> spinnerGenderArray = new ArrayList<String>();
        spinnerGenderArray.add("Female");
        spinnerGenderArray.add("Male");
        ArrayAdapter<String> adapterGender = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, spinnerGenderArray);
        adapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(adapterGender);
        spinnerGender.setOnItemSelectedListener(new PersonalInfoGenderListener(this));

        // Passport is index 0 and ID Card index 1.
        List<String> spinnerTypeIndentificationArray = new ArrayList<String>();
        spinnerTypeIndentificationArray.add("Passport");
        spinnerTypeIndentificationArray.add("ID Card");
        ArrayAdapter<String> adapterTypeIndentification = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, spinnerTypeIndentificationArray);
        adapterTypeIndentification.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypeIndentification.setAdapter(adapterTypeIndentification);
        spinnerTypeIndentification.setOnItemSelectedListener(new PersonalInfoTypeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only non-empty values are copied, so text already typed stays where the customer has no
        // value. A customer returned from AcademyActivity is set in onActivityResult, which runs
        // before onResume, so its values show here.
        if (customer != null) {
            if (!TextUtils.isEmpty(customer.getName()))
                editTextName.setText(customer.getName());

            if (!TextUtils.isEmpty(customer.getSurname()))
                editTextSurname.setText(customer.getSurname());

            if (!TextUtils.isEmpty(customer.getNationality()))
                editTextNacionality.setText(customer.getNationality());

            if (!TextUtils.isEmpty(customer.getIdentification()))
                editTextIdentification.setText(customer.getIdentification());
        } else {
            customer = new Customer();
        }
    }

    @OnClick({R.id.buttonNext, R.id.btnSelectDocument})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonNext:
                // Checks run in order: surname, gender, identification number, document file; only
                // the first failure is shown, and name and nationality may stay empty. Example:
                // surname filled and gender "" shows gender_required and moves focus to the gender
                // spinner.
                if (TextUtils.isEmpty(editTextSurname.getText().toString())) {
                    ViewUtils.showSnackbar(this, R.string.surname_required, this.editTextSurname, Snackbar.LENGTH_LONG);
                    editTextSurname.requestFocus();
                } else {
                    if (TextUtils.isEmpty(gender)) {
                        ViewUtils.showSnackbar(this, R.string.gender_required, this.spinnerGender, Snackbar.LENGTH_LONG);
                        spinnerGender.requestFocus();
                    } else {
                        if (TextUtils.isEmpty(editTextIdentification.getText().toString())) {
                            ViewUtils.showSnackbar(this, R.string.identification_required, this.editTextIdentification, Snackbar.LENGTH_LONG);
                            editTextIdentification.requestFocus();
                        } else {
                            // The missing-file message is anchored on the identification field and
                            // focus is not moved.
                            if (identificationFilePath == null) {
                                ViewUtils.showSnackbar(this, R.string.identification_file_required, this.editTextIdentification, Snackbar.LENGTH_LONG);
                                return;
                            }

                            // All values go into the one Customer object before it is put into the
                            // intent extra.
                            customer.setName(this.editTextName.getText().toString());
                            customer.setSurname(this.editTextSurname.getText().toString());
                            customer.setGender(this.gender);
                            customer.setNationality(this.editTextNacionality.getText().toString());
                            customer.setIdentificationType(this.identificationType);
                            customer.setIdentification(this.editTextIdentification.getText().toString());
                            customer.setIdentificationFile(this.identificationFilePath);

                            Intent intent = new Intent(this, AcademyActivity.class);
                            intent.putExtra("customer", customer);
                            // Request code 1 is matched in onActivityResult to take back the
                            // returned customer.
                            startActivityForResult(intent, 1);
                        }
                    }
                }
                break;
            case R.id.btnSelectDocument:
                selectDocument();
                break;
        }
    }

    /**
     * Below API 23 there are no runtime permissions, so the gallery opens at once. If the system
     * says a rationale should be shown, a dialog with OK and No buttons appears; otherwise the
     * system prompt is asked for under code 101. A grant sets the flag and calls this method
     * again, which then reaches the gallery branch.
     */
    public final void selectDocument() {
        if (!storagePermissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.gallery_request));
                builder.setPositiveButton(R.string.ok, new PersonalInfoStoragePermissionListener(this));
                builder.setNegativeButton(getString(R.string.no), new PersonalInfoDismissListener(this));
                builder.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            }
        } else {
            // ACTION_PICK on external images returns the chosen item's Uri to onActivityResult
            // under code 100.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101 is handled. An empty grantResults, as when the request is interrupted,
        // counts as a denial and shows no_permission.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true;
                selectDocument();
            } else {
                storagePermissionGranted = false;
                ViewUtils.showSnackbar(this, R.string.no_permission, this.btnSelectDocument, Snackbar.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (intent != null) {
                selectedDocumentUri = intent.getData();
                // The Uri is queried for the DATA column to get a file system path, which
                // ImageCompressor turns into a compressed file whose path replaces the first one.
                // If compression throws IOException, identificationFilePath keeps the uncompressed
                // path and the attached label and icon are left unchanged.
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedDocumentUri, filePath, null, null, null);
                // With no row or no path column, nothing is attached.
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePath[0]) >= 0) {
                    int columnIndex = cursor.getColumnIndex(filePath[0]);
                    identificationFilePath = cursor.getString(columnIndex);
                    try {
                        File compressedImageFile = ImageCompressor.compressImage(this, identificationFilePath);
                        identificationFilePath = compressedImageFile.getPath();
                        tvAttached.setText(R.string.file_attached);
                        ivAttached.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ok));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The cursor is closed whether or not a path was read.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // A non-OK result or a missing intent keeps the current customer.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                customer = intent.getParcelableExtra("customer");
            }
        }
    }

    /**
     * Stores gender on the given activity and returns the same value.
     */
    public static String setGender(PersonalInformationActivity activity, String gender) {
        activity.gender = gender;
        return gender;
    }

    /**
     * Stores the identification type on the given activity and returns the same value.
     */
    public static String setIdentificationType(PersonalInformationActivity activity, String type) {
        activity.identificationType = type;
        return type;
    }
}
