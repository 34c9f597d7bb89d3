/*
 * Binds the pdfView field of ShowPDFFromAssets to the layout view with that id and clears it again
 * on unbind.
 */
package com.quamemex.interasmundo.UI.ShowPDF.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.quamemex.interasmundo.R;

public class ShowPDFFromAssets_ViewBinding implements Unbinder {
  public ShowPDFFromAssets target;

  public ShowPDFFromAssets_ViewBinding(ShowPDFFromAssets target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ShowPDFFromAssets target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
