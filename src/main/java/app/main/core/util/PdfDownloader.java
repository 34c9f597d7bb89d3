/*
 * Downloads a file from a URL into the public Downloads folder on a background thread. Back on the
 * main thread it shows a toast and, one second later, opens the file through PdfOpener.
 * doInBackground returns the saved path, or null when any step throws, and that value decides
 * which toast onPostExecute shows.
 */
package app.main.core.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.quamemex.interasmundo.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class PdfDownloader extends AsyncTask<String, Void, String> {
    public final Context context;

    public PdfDownloader(Context context) {
        this.context = context;
    }

    /**
     * Takes everything after the last dot of the whole string, e.g. "report.pdf" gives "pdf" and
     * its MIME type; with no dot it returns application/octet-stream, and an unknown extension
     * gives null.
     */
    public static String getMimeType(String url) {
        int parts;
        String extension = (url==null) ? null : (((parts = url.lastIndexOf(".")) >= 0) ? url.substring(parts) : "");

        if(extension.length()>0)
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));

        return "application/octet-stream";
    }

    @Override
    public String doInBackground(String... strings) {
        String file = null;
        try {
            // Only the first argument is used, as the URL.
            URL url = new URL(strings[0]);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
            String name = null;

            try {
                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                File myDir = new File(root + "");

                if(!myDir.exists()) {
                    boolean created = myDir.mkdirs();

                    if(!created) {
                        Log.d("App", "failed to create directory");
                    }
                }

                // The saved name is the last path segment; split drops trailing empty strings, so
                // "/files/invoice" and "/files/invoice/" both become invoice.pdf.
                String uriParts = url.getPath();
                String[] parts = uriParts.split("/");

                // Files without an extension are saved as PDF
                if(parts[parts.length - 1].contains(".")) {
                    name = myDir + "/" + parts[parts.length - 1];
                }
                else {
                    name = myDir + "/" + parts[parts.length - 1] + ".pdf";
                }

                OutputStream outputStream  = new FileOutputStream(name);

                try {
                    // Copies in 100-byte chunks until read reports the end of the stream with -1.
                    byte[] buffer = new byte[100];
                    int n;

                    while((n = bufferedInputStream.read(buffer, 0, buffer.length)) >= 0) {
                        outputStream.write(buffer, 0, n);
                    }
                }
                finally {
                    // Closing in finally releases the file even when the copy throws.
                    outputStream.close();
                }
            }
            finally {
                bufferedInputStream.close();
            }

            // Set only after both streams have closed without error, so a failed download returns
            // null.
            file = name;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void onPostExecute(String fileName) {
        if(fileName != null) {
            Toast.makeText(context, context.getString(R.string.download_success), Toast.LENGTH_LONG).show();
            // The Handler runs PdfOpener on this thread's looper after 1000 ms.
            new Handler().postDelayed(new PdfOpener(this, fileName), 1000);
        }
        else {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static accessor that PdfOpener uses to reach the context.
     */
    public static Context getContext(PdfDownloader downloader) {
        return downloader.context;
    }
}
