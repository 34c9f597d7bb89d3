/*
 * The last sign-up step before UserActivity: the user must accept the terms and pick a payment
 * receipt image, whose path is stored in the Customer. In onViewClicked, btnPayment opens
 * PaymentViewActivity with request 102. Its RESULT_OK calls pickImage, which opens the gallery
 * with request 100 once permission is known to be granted, or below API level M. Otherwise it asks
 * for storage permission with request 101, or first shows a rationale dialog. The permission
 * callback records the grant and calls pickImage again, and the gallery result sets imagePath. The
 * English and Spanish buttons open RulerActivity with a language code.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.quamemex.interasmundo.R;

import app.model.Customer;
import app.register.listeners.PaymentDismissListener;
import app.register.listeners.PaymentStoragePermissionListener;
import app.register.listeners.PaymentTermsSwitchListener;
import app.ui.helper.ViewUtils;
import app.main.core.util.ImageCompressor;

import java.io.IOException;

public class PaymentActivity extends AppCompatActivity {

    /**
     * Taken from the launching intent; onViewClicked adds the receipt path to it and passes it to
     * UserActivity.
     */
    public Customer customer;
    /**
     * Only onRequestPermissionsResult sets this, and it starts false for each new activity, so the
     * first pick on M and later goes through the permission request.
     */
    public boolean permissionGranted = false;
    public Uri selectedImageUri = null;
    /**
     * Holds the gallery file's path, or the compressed file's path once compression succeeds;
     * buttonNext5 requires it to be non-empty.
     */
    public String imagePath = null;

    @BindView(R.id.switchTerms)
    public Switch switchTerms;

    @BindView(R.id.btnPayment)
    public LinearLayout btnPayment;

    @BindView(R.id.iv_upload)
    public ImageView ivUpload;

    // Opens the gallery (request 100), asking for storage permission first (request 101) where needed
    public final void pickImage() {
         // Runtime permission requests exist only from API 23 (M); below that, the gallery opens
         // at once.
         if(permissionGranted || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
             Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
             startActivityForResult(intent, 100);
         } else {
             // This returns true only after an earlier refusal, so a first request goes straight
             // to the system prompt without the dialog.
             if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                 AlertDialog.Builder builder = new AlertDialog.Builder(this);
                 builder.setMessage(getString(R.string.gallery_request));
                 // The dialog's OK and No listeners are both given this activity.
                 builder.setPositiveButton(R.string.ok, new PaymentStoragePermissionListener(this));
                 builder.setNegativeButton(getString(R.string.no), new PaymentDismissListener(this));
                 builder.show();
             } else {
                 // Request code 101 is the one onRequestPermissionsResult checks.
                 ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
             }
         }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored for both codes, so backing out of PaymentViewActivity does
        // not open the gallery.
        if(resultCode == RESULT_OK) {
            if(requestCode == 100) {
                if(data != null) {
                    selectedImageUri = data.getData();
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);

                    // The path comes from the DATA column of the first row; with no row or no such
                    // column nothing changes. The tick icon is set before compression, so it
                    // stays even if compression fails.
                    if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0) {
                        imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                        ivUpload.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ok));
                        try {
                            // When compression succeeds, the compressed file's path replaces the
                            // original. On IOException the assignment is skipped, and imagePath
                            // keeps the uncompressed gallery path.
                            imagePath = ImageCompressor.compressImage(this, imagePath).getPath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }else if(requestCode == 102) {
                // Request 102 is the return from PaymentViewActivity; accepting there leads on to
                // pickImage.
                pickImage();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer")) {
            customer = getIntent().getExtras().getParcelable("customer");
        }

        // The switch listener is given this activity; onViewClicked reads the terms from
        // switchTerms.isChecked() rather than from a stored flag.
        switchTerms.setOnCheckedChangeListener(new PaymentTermsSwitchListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty grantResults counts as a refusal and shows the no-permission snackbar
            // anchored on btnPayment.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                permissionGranted = true;
                // With permissionGranted now true, pickImage takes its first branch and opens the
                // gallery.
                pickImage();
            } else {
                permissionGranted = false;
                ViewUtils.showSnackbar(this,R.string.no_permission,btnPayment, Snackbar.LENGTH_LONG);
            }
        }
    }

    @OnClick({R.id.buttonEnglish, R.id.buttonSpanish, R.id.buttonNext5, R.id.btnPayment, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonEnglish:
                Intent intent = new Intent(this,RulerActivity.class);
                intent.putExtra("language","EN");
                startActivity(intent);
                break;
            case R.id.buttonSpanish:
                Intent intentSpanish = new Intent(this,RulerActivity.class);
                intentSpanish.putExtra("language","ES");
                startActivity(intentSpanish);
                break;
            case R.id.buttonNext5:
                // The checks run terms first and receipt second. For example, with neither done,
                // only the terms message shows. Both snackbars anchor on switchTerms.
                if(!switchTerms.isChecked()) {
                    ViewUtils.showSnackbar(this, R.string.accept_terms, switchTerms, Snackbar.LENGTH_LONG);
                    return;
                }

                if(imagePath == null || TextUtils.isEmpty(imagePath)) {
                    ViewUtils.showSnackbar(this, R.string.upload_payment_receipt, switchTerms, Snackbar.LENGTH_LONG);
                    return;
                }

                // Only the receipt path is added here; the Customer with the earlier steps' data
                // goes to UserActivity through startActivity, so no result is awaited.
                customer.setPaymentReceipt(imagePath);

                Intent intent2 = new Intent(this,UserActivity.class);
                intent2.putExtra("customer",customer);
                startActivity(intent2);
                break;
            case R.id.btnPayment:
                Intent viewPayment = new Intent(PaymentActivity.this, PaymentViewActivity.class);
                // It is started for a result so that onActivityResult can go on to pickImage.
                startActivityForResult(viewPayment, 102);
                break;
        }
    }
}
