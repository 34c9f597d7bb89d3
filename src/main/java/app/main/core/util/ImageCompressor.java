/*
 * Shows a blocking progress spinner and shrinks an image file into a JPEG in a cache subfolder.
 * compressImage reads only the image bounds first, picks a power-of-two sample size, decodes the
 * scaled bitmap, encodes it at quality 80 and writes it to a file named after the current time.
 */
package app.main.core.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image compressor: helps to reduce the size of a picture.
 */
public class ImageCompressor {
    /**
     * Max width and height values of the compressed image is taken as 300x300.
     */
    private static final int maxHeight = 300;
    private static final int maxWidth = 300;
    /**
     * The timestamp has one-second resolution, so two compressions within the same second get the
     * same name and the later file replaces the earlier one.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    /**
     * The dialog cannot be cancelled by the user, so the caller must dismiss the returned
     * instance.
     */
    public static ProgressDialog showProgress(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static File compressImage(Context context, String filePath) throws IOException {
        if(context == null) {
            throw new NullPointerException("Context must not be null.");
        }

        // The external cache is used when it is available, and the internal cache otherwise.
        File f = context.getExternalCacheDir();
        String cacheDir;

        if(f != null) {
            cacheDir = context.getExternalCacheDir().getAbsolutePath();
        }
        else {
            cacheDir = context.getCacheDir().getAbsolutePath();
        }

        File folder = new File(cacheDir + "/ImageCompressor");

        if(!folder.exists()) {
            folder.mkdirs();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap and only fills in the size; for an unreadable
        // file the loop does not run and the second decode throws IOException.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        int scaleDivider = 1;

        // Doubles the divider while both halved sizes stay at least 300, e.g. 4000x3000 goes
        // through 1, 2, 4 and 8 and stops because 4000/8/2 = 250, decoding about 500x375.
        while(actualWidth / scaleDivider / 2 >= maxWidth && actualHeight / scaleDivider / 2 >= maxHeight) {
            scaleDivider *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = scaleDivider;
        bmp = BitmapFactory.decodeFile(filePath, options);
        if (bmp == null) {
            throw new IOException("Not a picture: " + filePath);
        }
        String fileName = DATE_FORMAT.format(new Date()) + ".jpg";
        File sourceFile = new File(folder, fileName);
        ByteArrayOutputStream bmpCompress = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, bmpCompress);
        try (FileOutputStream out = new FileOutputStream(sourceFile)) {
            out.write(bmpCompress.toByteArray());
            out.flush();
        }

        return sourceFile;
    }


}
