/*
 * Reads the whole document when load() is called and counts its page objects, so a screen or test
 * can query them at once. Here load() runs on the calling thread, whereas the library decodes the
 * document in a background task.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer library, whose renderer needs Android native libraries that the JVM
 * cannot load. It takes the document from an asset or a stream and keeps its bytes and page count,
 * so a screen and a test can read back what was loaded; it draws nothing.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    private byte[] document;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    /** The loaded document, or null when nothing could be read. */
    public byte[] getDocument() {
        return document;
    }

    public int getPageCount() {
        return pageCount;
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        public int defaultPage;
        public boolean enableSwipe = true;
        public boolean swipeHorizontal;
        public boolean annotationRendering;
        public DefaultScrollHandle scrollHandle;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        /** Reads the whole document; one that cannot be read leaves the view empty. */
        public void load() {
            document = null;
            pageCount = 0;
            try (InputStream in = source.open()) {
                if (in == null) {
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                document = out.toByteArray();
                Matcher pages = PAGE.matcher(new String(document, StandardCharsets.ISO_8859_1));
                while (pages.find()) {
                    pageCount++;
                }
            } catch (IOException e) {
                document = null;
            }
            invalidate();
        }
    }
}
