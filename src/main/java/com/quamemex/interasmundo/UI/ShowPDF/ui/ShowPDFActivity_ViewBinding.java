/*
 * Connects ShowPDFActivity to its layout: the constructor finds the PDFView by id and makes the
 * download button call onViewClicked, with the debouncing listener dropping rapid repeat taps.
 * unbind reverses both and may run only once.
 */
package com.quamemex.interasmundo.UI.ShowPDF.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.quamemex.interasmundo.R;

public class ShowPDFActivity_ViewBinding implements Unbinder {
  public ShowPDFActivity target;

  public View downloadView;

  public ShowPDFActivity_ViewBinding(final ShowPDFActivity target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowPDFActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
