/*
 * Shows one charge in detail, such as a deposit, fee, rent, repair, adjustment or bill, and lets
 * the user pay it or download its PDFs. onCreate sets up the downloader and preferences, then uses
 * the first matching extra, in a fixed order, to fill the header through bindCharge (single date)
 * or bindBill (date range). Both downloads go through one permission check; scannedMode tells it
 * and the permission callback which one to run. downloadBill builds the breakdown URL from the
 * stored token and the bill's detail id, while downloadScannedBill opens the scanned file from
 * public Downloads or fetches it. The bill field is set only in the Bill branch, and both download
 * methods read it.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Register.ui.PaymentViewActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;

import app.downloader.ComponentHolder;
import app.downloader.DownloaderConfig;
import app.downloader.executor.DownloadManager;
import app.shared.util.format.text.date.DateFormatter;

import app.model.Adjustment;
import app.model.Bill;
import app.model.Deposit;
import app.model.Fee;
import app.model.Payment;
import app.model.Rent;
import app.model.Repair;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import ui.payments.listeners.DetailsDismissListener;
import ui.payments.listeners.StoragePermissionListener;
import app.payments.view.ReservationView;
import app.main.core.util.PdfDownloader;

import java.io.File;

/**
 * DatailsBillActivity
 *
 * Muestra el detalle de un pago/factura (depósito, tasa, renta, reparación,
 * regularización, bill) dependiendo de los extras recibidos en el Intent.
 *
 * Responsabilidades principales:
 *  - Renderizar importe, periodo y estado del pago.
 *  - Gestionar botones para descargar el PDF de desglose y (si aplica) la factura escaneada.
 *  - Lanzar el flujo de pago (PaymentViewActivity).
 *
 * Patrón de UI:
 *  - Usa ButterKnife para enlazar vistas y manejar clicks con @OnClick.
 *
 * Notas relevantes:
 *  - La descarga de PDFs se delega en PdfDownloader.
 */
public class DatailsBillActivity extends AppCompatActivity implements ReservationView {

    // ==================== VISTAS ====================
    // Botón/acción y textos del encabezado del detalle
    @BindView(R.id.textViewNameOwner) public TextView textViewNameOwner;    // Nombre del propietario
    @BindView(R.id.textViewMonth)      public TextView textViewMonth;        // Periodo/mes del cargo
    @BindView(R.id.textViewPrice)      public TextView textViewPrice;        // Importe formateado
    @BindView(R.id.textViewStateBill)  public TextView textViewStateBill;    // Estado (Pendiente/Pagado)
    /**
     * Hidden by bindBill or bindCharge when the state is non-zero; nothing in this class shows it
     * again.
     */
    @BindView(R.id.btnPayBill)         public LinearLayout btnPayBill;       // Botón para iniciar pago (oculto si ya está pagado)

    /**
     * Made visible only for a Bill whose detail id is not 0.
     */
    @BindView(R.id.btnDownloadBill)    public LinearLayout btnDownloadBill; // Botón para descargar PDF detalle (bill)
    @BindView(R.id.progress_download)  public ProgressBar progressDownload; // Progreso de descarga del PDF de detalle

    @BindView(R.id.tv_info_title)      public TextView tvInfoTitle;     // Título informativo
    @BindView(R.id.tv_info_text)       public TextView tvInfoText;      // Texto informativo (p.ej. detalle o concepto)
    @BindView(R.id.tv_info_invoice)    public TextView tvInfoInvoice;   // Texto informativo de la factura
    @BindView(R.id.tv_title_payment)   public TextView tvTitlePayment;  // Título del tipo de pago en el header

    /**
     * Made visible only when the Bill carries a non-empty scanned-file URL.
     */
    @BindView(R.id.btn_scanned_bill)            public LinearLayout btnScannedBill;            // Botón para descargar "scan de factura"
    @BindView(R.id.progress_download_scanned)   public ProgressBar progressDownloadScanned;    // Progreso del PDF escaneado

    // ==================== DATOS DE ENTRADA ====================
    // Se llenan desde extras del Intent
    public Deposit deposit;
    /**
     * At most one of these models is filled per launch, by the branch onCreate picks; the others
     * stay null.
     */
    public Fee fee;
    public Bill bill;
    public Rent rent;
    public Repair repair;
    public String userName;
    public Adjustment regularization;

    /**
     * Holds the "Token" read by downloadBill; showEmpty clears all of it.
     */
    public SharedPreferences preferences;

    /**
     * Flags internos:
     *  - scannedMode: 0 -> descargar PDF normal (detalle). 1 -> descargar "scan" (factura escaneada).
     */
    public int scannedMode = 0;

    // ===================== LIFECYCLE =====================

    /**
     * Inicializa el layout, las dependencias, interpreta extras del Intent para
     * determinar el tipo de cargo (deposit/fee/rent/repair/regul/bill) y bindea
     * datos en los controles.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_datails_bill);
        // Bound after setContentView so the ids resolve in this layout; every later setText relies
        // on these fields being set.
        ButterKnife.bind(this);

        // Configura e inicializa la librería de descargas
        Context applicationContext = getApplicationContext();
        // The download configuration comes from a default builder with null as its second
        // argument, and is registered with the ComponentHolder singleton using the application
        // context, before DownloadManager.getInstance() is called.
        DownloaderConfig.Builder downloadConfigBuilder = new DownloaderConfig.Builder();
        DownloaderConfig downloadConfig = new DownloaderConfig(downloadConfigBuilder, null);
        ComponentHolder.getInstance().init(applicationContext, downloadConfig);
        DownloadManager.getInstance();

        // Same component setup as the bills list; only the preferences are kept from it.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        AppComponentImpl appComponent = (AppComponentImpl) builder.build();

        preferences = appComponent.preferencesProvider.get();
        appComponent.providePaymentPresenter();

        // Recupera argumentos del Intent
        if (getIntent().getExtras() != null) {

            // Nombre del propietario (si llega explícito)
            if(getIntent().getExtras().containsKey("UserName")) {
                userName = getIntent().getExtras().getString("UserName");
                // The key can be present with a null value, in which case the owner name keeps the
                // layout's text.
                if(userName != null) textViewNameOwner.setText(userName);
            }

            // =============== Selección por tipo de cargo ===============
            /*
             * Cada bloque:
             *  - setea el título del tipo en el header (tvTitlePayment)
             *  - toma importe, fecha y estado desde el modelo correspondiente (Deposit/Fee/...)
             *  - invoca a bindCharge(...) o bindBill(...) que formatean y muestran en la UI
             */
            if (getIntent().getExtras().containsKey("Deposit")) {
                // Only the first matching key in this else-if chain is used; for example, extras
                // holding both "Fee" and "Bill" show the fee.
                tvTitlePayment.setText(getString(R.string.deposit_));
                deposit = getIntent().getExtras().getParcelable("Deposit");
                // An early return leaves the title set but price, date and state showing the
                // layout's defaults.
                if (deposit == null) return;

                // The concept is passed but bindCharge does not display it.
                bindCharge(deposit.getConcept(), deposit.getAmount(), deposit.getDate(), deposit.getState());

            } else if (getIntent().getExtras().containsKey("Fee")) {
                tvTitlePayment.setText(getString(R.string.fee));
                fee = getIntent().getExtras().getParcelable("Fee");
                if (fee == null) return;

                bindCharge(fee.getConcept(), fee.getAmount(), fee.getDate(), fee.getState());

            } else if (getIntent().getExtras().containsKey("Rent")) {
                tvTitlePayment.setText(getString(R.string.rent));
                rent = getIntent().getExtras().getParcelable("Rent");
                if (rent == null) return;

                // Renta: se pinta con rango de fechas (inicio - fin)
                bindBill(rent.getId(), rent.getRent(), rent.getDateFrom(), rent.getDateTo(), rent.getPaymentId());

            } else if (getIntent().getExtras().containsKey("Repair")) {
                tvTitlePayment.setText(getString(R.string.repair));
                repair = getIntent().getExtras().getParcelable("Repair");
                // The info views are made visible before the null check, so they appear even when
                // no repair could be read.
                tvInfoTitle.setVisibility(View.VISIBLE);
                tvInfoText.setVisibility(View.VISIBLE);
                if (repair == null) return;

                // Muestra la descripción de la reparación y datos del pago
                tvInfoText.setText(repair.getInfo());
                // The repair's payment id is passed as the state: 0 shows pending, and any other
                // value shows paid and hides the pay button.
                bindCharge(repair.getName(), repair.getAmount(), repair.getDate(), repair.getPaymentId());

            } else if (getIntent().getExtras().containsKey("regularization")) {
                tvTitlePayment.setText(getString(R.string.regularization));
                regularization = getIntent().getExtras().getParcelable("regularization");
                if (regularization == null) return;

                tvInfoTitle.setVisibility(View.VISIBLE);
                tvInfoText.setVisibility(View.VISIBLE);

                // The adjustment's name fills both the info text and the concept argument.
                tvInfoText.setText(regularization.getName()); // concepto de la regularización
                bindCharge(regularization.getName(), regularization.getAmount(), regularization.getDate(), regularization.getPaymentId());

            } else if (getIntent().getExtras().containsKey("Bill")) {
                // This title is a literal string, unlike the other branches, which use string
                // resources.
                tvTitlePayment.setText("Bill");
                tvInfoInvoice.setVisibility(View.VISIBLE);
                bill = getIntent().getExtras().getParcelable("Bill");

                // Si la factura tiene URL de scan -> muestra botón para descargar la factura escaneada
                if(bill.getScannedFile() != null && bill.getScannedFile().getScannedBill() != null && !TextUtils.isEmpty(bill.getScannedFile().getScannedBill()))
                    btnScannedBill.setVisibility(View.VISIBLE);

                if (bill == null) return;

                // Encabezado con datos del bill
                bindBill(bill.getNumber(), bill.getAmount(), bill.getStartDate(), bill.getEndDate(), bill.getState());

                // Si hay id del detalle (distinto de 0), se puede descargar el PDF del desglose
                if(bill.getDetailId() != 0)
                    btnDownloadBill.setVisibility(View.VISIBLE);
            }
        }
    }

    // ===================== DESCARGAS / INTENTS =====================

    /**
     * Descarga (o abre si ya existe) la factura escaneada (scan).
     * - Construye ruta local en Downloads a partir del nombre en la URL.
     * - Si no existe, usa PdfDownloader con la URL.
     * - Si existe, intenta abrir con un intent ACTION_VIEW + FileProvider.
     */
    public final void downloadScannedBill() {
        // Validación defensiva y controles de UI
        if(bill.getScannedFile() != null && bill.getScannedFile().getScannedBill() != null && !TextUtils.isEmpty(bill.getScannedFile().getScannedBill())) {
            // The button is hidden and its spinner shown while the file is handled; both are
            // restored at the end of this method in either branch.
            btnScannedBill.setVisibility(View.INVISIBLE);
            progressDownloadScanned.setVisibility(View.VISIBLE);

            // Calcula nombre de archivo a partir de la URL
            String[] parts = bill.getScannedFile().getScannedBill().split("/");
            // The local name is the last path segment of the URL; for example, a URL ending in
            // "/files/inv_12.pdf" maps to "inv_12.pdf" in the public Downloads folder.
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + parts[parts.length-1];

            File file = new File(absolutePath);
            // If a file with that name already exists in Downloads, it is opened instead of being
            // fetched again.
            if(!file.exists()) {
                // Si no existe, lo descarga
                PdfDownloader pdfDownloader = new PdfDownloader(this);
                // The download is handed to PdfDownloader with this activity and the scanned-file
                // URL.
                pdfDownloader.execute(bill.getScannedFile().getScannedBill());
            } else {
                // Si existe, intenta abrirlo con una app externa
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority must match a FileProvider declared by the app; the resulting
                // content URI lets the viewer read the file without direct file access.
                Uri uri = FileProvider.getUriForFile(this, "com.quamemex.interasmundo.fileprovider", file);

                // Obtiene la extensión (con el punto) a partir del nombre del archivo
                String fileName = parts[parts.length-1];
                String fileExtension;
                if (fileName == null) {
                    fileExtension = null;
                } else {
                    // The extension keeps its dot: "inv_12.pdf" gives ".pdf", which becomes "pdf"
                    // for the MIME lookup; a name without a dot gives "" and the generic binary
                    // type.
                    int dotIndex = fileName.lastIndexOf(".");
                    if (dotIndex >= 0) {
                        fileExtension = fileName.substring(dotIndex);
                    } else {
                        fileExtension = "";
                    }
                }

                // MIME-type según la extensión; tipo genérico si no la hay
                intent.setDataAndType(uri, fileExtension.length() > 0
                        ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.substring(1))
                        : "application/octet-stream");
                // Grants the receiving app read access to the content URI for this intent.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    // If no installed app can open the file, a toast is shown instead of the
                    // activity crashing.
                    startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // Muestra mensaje si no hay app capaz de abrir el archivo
                    Toast.makeText(this, getString(R.string.no_pdf), Toast.LENGTH_SHORT).show();
                }
            }

            progressDownloadScanned.setVisibility(View.INVISIBLE);
            btnScannedBill.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pinta los textos de encabezado de un cargo con rango de fechas (renta, factura).
     * @param number          Identificador del cargo (no usado en la UI)
     * @param charge          Importe numérico
     * @param monthStart      Fecha inicio
     * @param monthEnd        Fecha fin
     * @param state           0 = pendiente, otro valor = pagado
     */
    public final void bindBill(int number, Double charge, String monthStart, String monthEnd, int state) {
        // Formatea el importe con 2 decimales si hay céntimos
        String[] price = String.valueOf(charge).split("\\.");
        // The price is split on the dot of Double.toString. For 12.5 the parts are "12" and "5";
        // the fraction is non-zero, so it prints "12.50€" using the default locale's decimal
        // separator. For 40.0 the fraction is "0", so it prints "40€".
        if (Double.valueOf(price[1]) != 0.0) {
            textViewPrice.setText(String.format("%.2f", charge) + "€");
        } else {
            textViewPrice.setText(price[0] + "€");
        }

        // Rango de fechas formateadas "inicio - fin"
        textViewMonth.setText(DateFormatter.format(monthStart) + " - " + DateFormatter.format(monthEnd));

        // Muestra estado y oculta el botón de pago si ya está pagado
        if(state == 0) {
            // State 0 means pending; any other value is shown as paid and also removes the pay
            // button.
            textViewStateBill.setText(getString(R.string.pending));
        } else {
            textViewStateBill.setText(getString(R.string.pay));
            btnPayBill.setVisibility(View.GONE);
        }
    }

    /**
     * Sin acción en esta pantalla.
     */
    @Override
    public void showReservation(Payment payment) {
    }

    /**
     * Pinta encabezado para cargos simples (deposit/fee/regularization/repair).
     * @param concept Concepto del cargo (no usado en la UI)
     * @param charge  Importe numérico
     * @param month   Fecha del cargo
     * @param state   0 = pendiente, otro valor = pagado
     */
    public final void bindCharge(String concept, Double charge, String month, int state) {
        String[] price = String.valueOf(charge).split("\\.");
        // Same price formatting as bindBill: two decimals only when the fraction after the dot is
        // non-zero.
        if (Double.valueOf(price[1]) != 0.0) {
            textViewPrice.setText(String.format("%.2f", charge) + "€");
        } else {
            textViewPrice.setText(price[0] + "€");
        }

        // Only one formatted date is shown here, unlike the range in bindBill.
        textViewMonth.setText(DateFormatter.format(month)); // se muestra una sola fecha

        if(state == 0) {
            textViewStateBill.setText(getString(R.string.pending));
        } else {
            textViewStateBill.setText(getString(R.string.pay));
            btnPayBill.setVisibility(View.GONE);
        }
    }

    /**
     * Limpia las preferencias y envía al login.
     */
    @Override
    public void showEmpty() {
        // commit() writes synchronously before the login screen is started, and this activity is
        // not finished.
        preferences.edit().clear().commit();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Maneja el resultado del permiso de escritura para descargar PDFs.
     * - Si se concede, sigue el flujo en función del modo (normal/scan).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 100 is the request code used by checkPermissionAndDownload, so only that request is
        // handled here.
        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The mode stored before the request decides which download runs once
                    // permission is granted.
                    if (scannedMode == 0) {
                        downloadBill();
                    } else {
                        downloadScannedBill();
                    }
                } else {
                    // On denial only the breakdown button and spinner are reset; the scanned path
                    // changes no views before the permission check, so it has nothing to undo.
                    progressDownload.setVisibility(View.INVISIBLE);
                    btnDownloadBill.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Click en "scan de factura": marca el modo y verifica permisos antes de descargar.
     */
    @OnClick(R.id.btn_scanned_bill)
    public void onScannedBillViewClicked() {
        // The mode must be set before the check, because the permission result arrives later and
        // reads it to choose the download.
        scannedMode = 1;
        checkPermissionAndDownload();
    }

    // Sin acción
    @OnClick
    public void onViewClicked() {
    }

    /**
     * Click handler unificado para:
     *  - Volver atrás (btnBack3)
     *  - Descargar detalle PDF (btnDownloadBill)
     *  - Navegar a pago (btnPayBill)
     */
    @OnClick({R.id.btnBack3, R.id.btnDownloadBill, R.id.btnPayBill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack3:
                onBackPressed(); // Cierra la Activity
                break;
            case R.id.btnDownloadBill:
                // Resetting the mode to 0 keeps an earlier scanned tap from redirecting this
                // download to the scanned file.
                scannedMode = 0;
                btnDownloadBill.setVisibility(View.INVISIBLE);
                progressDownload.setVisibility(View.VISIBLE);
                checkPermissionAndDownload();
                break;
            case R.id.btnPayBill:
                // The payment screen is started without extras.
                startActivity(new Intent(this, PaymentViewActivity.class));
                break;
        }
    }

    /**
     * Verifica/solicita permiso WRITE_EXTERNAL_STORAGE y luego inicia descarga según modo.
     */
    public final void checkPermissionAndDownload() {
        // Comprueba si ya tenemos permiso
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Si fue rechazado previamente, muestra la explicación
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // After an earlier denial, a dialog explains why storage is needed; both buttons
                // get this activity so they can continue or reset the flow.
                new AlertDialog.Builder(DatailsBillActivity.this)
                        .setMessage(getString(R.string.save_external))
                        .setPositiveButton(R.string.ok, new StoragePermissionListener(this))
                        .setNegativeButton(getString(R.string.no), new DetailsDismissListener(this))
                        .show();
            } else {
                // Solicitud directa del permiso
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            // Permiso ya concedido -> continuar según modo
            if (scannedMode == 0) {
                // With permission already granted, the download starts at once and no callback is
                // needed.
                downloadBill();
            } else {
                downloadScannedBill();
            }
        }
    }

    /**
     * Descarga el PDF del "desglose" de factura.
     * Usa el id de detalle del bill y el token del usuario desde SharedPreferences.
     */
    public final void downloadBill() {
        PdfDownloader pdfDownloader = new PdfDownloader(this);

        // The URL is the "bill.url" system property (or the built-in base), then the breakdown
        // path, the stored token and the detail id; for example, token "abc" and detail id 7 end
        // in "desgloseFacturaPDF/abc/7". A missing token leaves an empty path segment.
        String urlStr = new StringBuilder(System.getProperty("bill.url", "https://billing-service.example/api/"))
                .append("roomOwnerbill/desgloseFacturaPDF/")
                .append(preferences.getString("Token", ""))
                .append("/")
                .append(bill.getDetailId()) // id del detalle para solicitar el PDF desglosado
                .toString();

        pdfDownloader.execute(urlStr);

        // The spinner is hidden and the button restored as soon as execute returns.
        progressDownload.setVisibility(View.INVISIBLE);
        btnDownloadBill.setVisibility(View.VISIBLE);
    }
}
