/*
 * Displays a PDF bundled in the app's assets, named by the document_pdf extra, with vertical
 * swiping, annotation rendering and a scroll handle.
 */
package com.quamemex.interasmundo.UI.ShowPDF.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.quamemex.interasmundo.R;

public class ShowPDFFromAssets extends AppCompatActivity {

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    public String pdfPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdffrom_assets);
        ButterKnife.bind(this);

        // Without an Intent or extras the viewer is never configured and stays empty; a missing
        // document_pdf key passes a null path to fromAsset.
        if (getIntent() != null && getIntent().getExtras() != null) {
            pdfPath = getIntent().getExtras().getString("document_pdf");
            getIntent().getExtras().getString("document_name");
            PDFView.Configurator configurator = pdfView.fromAsset(pdfPath);
            // The settings take effect only when load() runs at the end of the chain.
            configurator.defaultPage(1);
            configurator.enableSwipe(true);
            configurator.swipeHorizontal(false);
            configurator.enableAnnotationRendering(true);
            configurator.scrollHandle(new DefaultScrollHandle(this));
            configurator.load();
        }
    }
}
