/*
 * Opens a downloaded file in another app. It rebuilds the file's path in the public Downloads
 * folder and, if the file exists, sends a view intent with a FileProvider content URI and a MIME
 * type. A missing file does nothing, and a toast appears when no app can open it.
 */
package app.main.core.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class PdfOpener implements Runnable {
    public final PdfDownloader downloader;
    public final String path;

    public PdfOpener(PdfDownloader downloader, String str) {
        this.downloader = downloader;
        this.path = str;
    }

    @Override
    public void run() {
        // When the saved name's extension has no known MIME type, .pdf is appended, so the
        // existence check looks for the longer name, e.g. data.xyz becomes data.xyz.pdf.
        String pathToFile = PdfDownloader.getMimeType(path);
        if (!TextUtils.isEmpty(pathToFile)) {
            pathToFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + new File(path).getName();
        } else {
            pathToFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + new File(path).getName() + ".pdf";
        }

        File file = new File(pathToFile);
        if(file.exists()) {
            Uri uri = Uri.fromFile(file);
            String type = PdfDownloader.getMimeType(pathToFile);

            // Falls back to application/pdf when the extension has no mapping.
            if(TextUtils.isEmpty(type)) {
                type = "application/pdf";
            }

            Intent openFile = new Intent(Intent.ACTION_VIEW);
            openFile.setDataAndType(FileProvider.getUriForFile(PdfDownloader.getContext(downloader), "com.quamemex.interasmundo.fileprovider", file), type);
            // Grants the receiving app read access to the content URI.
            openFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                PdfDownloader.getContext(downloader).startActivity(openFile);
            }
            catch(ActivityNotFoundException e) {
                Toast.makeText(PdfDownloader.getContext(downloader), "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
