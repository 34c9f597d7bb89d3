/*
 * Holds a context only; the library's handle is a view shown beside the PDF view.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Stand-in for the PDF viewer's scroll handle (see PDFView); it only remembers its context.
 */
public class DefaultScrollHandle {

    public final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}
