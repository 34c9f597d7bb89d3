/*
 * Debounced click handler for a ShowPDFActivity button; each click that passes the butterknife
 * debounce calls the activity's onViewClicked, and the binding argument is not stored.
 */
package ui.showpdf.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity_ViewBinding;

/**
 * Listener para un boton de {@link com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity}.
 */
public class PdfBackListener extends DebouncingOnClickListener {

    public final ShowPDFActivity activity;

    public PdfBackListener(ShowPDFActivity_ViewBinding viewBinding, ShowPDFActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce resets are dropped and never reach here.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onViewClicked();
    }
}
