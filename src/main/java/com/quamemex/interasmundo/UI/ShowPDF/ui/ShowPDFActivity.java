/*
 * Shows a reservation's contract PDF inside a PDFView and lets the user save it to storage.
 * onCreate reads the Reservation extra and the stored Token, builds one of two request addresses
 * depending on whether the contract is signed, and hands it to PdfStreamLoader. PdfStreamLoader
 * opens the HTTP connection off the main thread and passes the stream back to the view. The
 * download button builds the same address for PdfDownloader, but only once write-storage
 * permission is held; otherwise it asks for it, and onRequestPermissionsResult repeats the
 * download when request 100 is granted.
 */
package com.quamemex.interasmundo.UI.ShowPDF.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.quamemex.interasmundo.R;

import app.model.Contract;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import app.main.core.util.PdfDownloader;
import ui.showpdf.listeners.PdfExitDialogListener;
import ui.showpdf.listeners.PdfStoragePermissionListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShowPDFActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from the component's preferences provider. Its "Token" entry goes into
     * every request address, as an empty string when no token is stored.
     */
    public SharedPreferences preferences;
    @BindView(R.id.pdfView)
    public PDFView pdfView;

    /**
     * Stays null when the Intent has no Reservation extra; then no PDF is requested, neither for
     * display nor for download.
     */
    public Contract reservation;

    /** Where the contract documents are fetched; the contract.url setting points it elsewhere. */
    public final String documentsUrl = System.getProperty("contract.url", "https://api.backend.example/api/");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);
        ButterKnife.bind(this);
        // The component is built by hand for this activity, and only its preferences provider is
        // used here.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        preferences = ((AppComponentImpl) builder.build()).preferencesProvider.get();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Reservation")) {
                reservation = getIntent().getExtras().getParcelable("Reservation");
            }
        }
        // A signed contract is fetched by token, customer id and reservation id. Example: token
        // abc, customer 7, reservation 42 gives documentsUrl +
        // reservation/getContractSigned/token/abc/customer/7/reservation/42.
        if(reservation != null && reservation.getIsContractSigned()){
             new PdfStreamLoader().execute(new String[]{new StringBuilder(documentsUrl).append("reservation/getContractSigned/token/")
                    .append(preferences.getString("Token", ""))
                    .append("/customer/")
                    .append(reservation.getCustomerId())
                    .append("/reservation/")
                    .append(reservation.getId())
                    .toString()});
        } else if (reservation != null) {
            // An unsigned contract is generated from the template by token and reservation id
            // alone. Example: token abc, reservation 42 gives documentsUrl +
            // contractTemplate/generateContract/abc/42.
            new PdfStreamLoader().execute(new String[]{new StringBuilder(documentsUrl).append("contractTemplate/generateContract/")
                    .append(preferences.getString("Token",""))
                    .append("/")
                    .append(reservation.getId())
                    .toString()});
        }

    }



    /**
     * Raw AsyncTask: the execute argument arrives as the String array built in onCreate, and the
     * result is either an open InputStream or null.
     */
    class PdfStreamLoader extends AsyncTask {

        public PdfStreamLoader() {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Only the first element is read, and the cast relies on callers passing a String[] as
            // onCreate does.
            String url = ((String[]) objects)[0];
            InputStream inputStream = null;
            try {

                URL updateURL = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) updateURL.openConnection();
                // Only status 200 yields a stream. Any other status is logged with its message and
                // leaves the result null, and an IOException while connecting also leaves it null.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    Log.d("PRUEBA", "PRUEBA:" + urlConnection.getResponseMessage());
                }

            } catch (IOException e) {
            }

            return inputStream;

        }

        @Override
        public void onPostExecute(Object o) {
            InputStream result = (InputStream)o;
            // A null stream means the request failed, so a toast is shown instead of loading the
            // viewer.
            if (result == null) {
                Toast.makeText(ShowPDFActivity.this, "File not found", Toast.LENGTH_SHORT).show();
                return;
            }
            // Runs on the main thread; the viewer reads the document straight from the
            // connection's stream.
            pdfView.fromStream(result)
                    .load();
        }
    }

    /**
     * Saving needs WRITE_EXTERNAL_STORAGE. Without it, either a rationale dialog is shown whose OK
     * and No buttons go to the two listeners, or the system is asked directly with request code
     * 100, which onRequestPermissionsResult matches.
     */
    @OnClick(R.id.btn_download)
    public void onViewClicked() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(getString(R.string.save_external))
                        .setPositiveButton(R.string.ok, new PdfStoragePermissionListener(this))
                        .setNegativeButton(getString(R.string.no), new PdfExitDialogListener(this))
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 100);
            }
        } else {
            // Same choice of address as in onCreate, but passed to PdfDownloader instead of the
            // viewer; with no reservation nothing happens.
            if(reservation != null && reservation.getIsContractSigned()){
                 new PdfDownloader(this).execute(new String[]{new StringBuilder(documentsUrl).append("reservation/getContractSigned/token/")
                        .append(preferences.getString("Token", ""))
                        .append("/customer/")
                        .append(reservation.getCustomerId())
                        .append("/reservation/")
                        .append(reservation.getId())
                        .toString()});
            } else if (reservation != null) {
                new PdfDownloader(this).execute(new String[]{new StringBuilder(documentsUrl).append("contractTemplate/generateContract/")
                        .append(preferences.getString("Token",""))
                        .append("/")
                        .append(reservation.getId())
                        .toString()});
            }
        }
    }

    /**
     * Only request 100 is handled. The download starts when the first result is granted, and an
     * empty results array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Repeats the address choice of onViewClicked, so a granted request leads
                    // straight to the download.
                    if(reservation != null && reservation.getIsContractSigned()){
                         new PdfDownloader(this).execute(new String[]{new StringBuilder(documentsUrl).append("reservation/getContractSigned/token/")
                                .append(preferences.getString("Token", ""))
                                .append("/customer/")
                                .append(reservation.getCustomerId())
                                .append("/reservation/")
                                .append(reservation.getId())
                                .toString()});
                    } else if (reservation != null) {
                        new PdfDownloader(this).execute(new String[]{new StringBuilder(documentsUrl).append("contractTemplate/generateContract/")
                                .append(preferences.getString("Token",""))
                                .append("/")
                                .append(reservation.getId())
                                .toString()});
                    }
                }
                break;
            default:
                break;
        }
    }
}
