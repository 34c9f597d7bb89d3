/*
 * Shows the registration web page in a WebView with JavaScript and file access enabled and answers
 * the page's file requests with a gallery or camera picture. The web and chrome clients are built
 * with this activity, and showPictureChoice offers Gallery or Camera through listeners that also
 * get it. Results come back to onActivityResult under code 102 (a picked item) or 103 (a camera
 * file in the Download folder) and go to whichever pending callback is set: filePathCallback takes
 * one Uri, filePathCallbackLollipop an array. Each callback is cleared after it is answered, so a
 * later request starts fresh.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.register.listeners.CameraCaptureListener;
import app.register.listeners.GalleryChoiceListener;
import app.register.listeners.RegisterWebChromeClient;
import app.register.listeners.RegisterWebViewClient;

import java.io.File;

public class RegisterWebViewActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    public WebView webView;

    /**
     * When non-null it is answered first, and the array callback is left as it is.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Array form used on API 21 and up; written through setFilePathCallbackLollipop.
     */
    public ValueCallback<Uri[]> filePathCallbackLollipop;

    public RegisterWebViewActivity() {
        filePathCallback = null;
        filePathCallbackLollipop = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_web_view);

        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        // The page address comes from the registration.url system property, with a fixed default
        // when that property is unset.
        webView.loadUrl(System.getProperty("registration.url", "https://signup.example/registration"));
        webView.setWebViewClient(new RegisterWebViewClient(this));
        webView.setWebChromeClient(new RegisterWebChromeClient(this));
    }

    /**
     * The positive button is Gallery and the negative one Camera, each handled by a listener that
     * gets this activity.
     */
    public final void showPictureChoice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Upload Pictures Option");
        builder.setMessage("How do you want to set your picture?");
        builder.setPositiveButton("Gallery", new GalleryChoiceListener(this));
        builder.setNegativeButton("Camera", new CameraCaptureListener(this));
        builder.show();
    }

    /**
     * Stores the array callback on the given activity and returns it.
     */
    public static ValueCallback setFilePathCallbackLollipop(RegisterWebViewActivity activity, ValueCallback callback) {
        activity.filePathCallbackLollipop = callback;
        return callback;
    }

    /**
     * Static entry point that shows the Gallery or Camera dialog on the given activity.
     */
    public static void requestPictureChoice(RegisterWebViewActivity activity) {
        activity.showPictureChoice();
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the WebView's history and leaves the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled pick or capture answers the pending callback with null, so the page's file
        // input works again.
        if (requestCode == 102) {
            Uri result = null;
            // Only RESULT_OK with an intent gives a Uri; anything else answers with null.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
            } else if (filePathCallbackLollipop != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // parseResult builds the Uri array from the result code and intent, and gives null
                // for a cancelled result.
                filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                filePathCallbackLollipop = null;
            }
        } else if (requestCode == 103) {
            // The camera picture is looked up by name in the Download folder; with no folder or
            // no picture, the answer is null.
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + "/Download");

            File[] listOfFiles = mediaStorageDir.listFiles();
            File fileTemp = null;
            // listFiles returns null when the folder is missing or unreadable; the empty array
            // keeps the loop from throwing.
            for (File file : listOfFiles != null ? listOfFiles : new File[0]) {
                if (file.getName().equals("interasmundo.jpg")) {
                    fileTemp = file;
                    break;
                }
            }

            // Example: RESULT_OK with interasmundo.jpg present gives its file Uri; a cancelled
            // capture gives null even if a file of that name exists.
            Uri result = resultCode == RESULT_OK && fileTemp != null ? Uri.fromFile(fileTemp) : null;
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
            } else if (filePathCallbackLollipop != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                filePathCallbackLollipop.onReceiveValue(result != null ? new Uri[]{result} : null);
                filePathCallbackLollipop = null;
            }
        } else {
            // Other request codes leave both callbacks untouched.
            return;
        }
        // The single-Uri callback is cleared here for both codes; the array callback was already
        // cleared in whichever branch answered it.
        filePathCallback = null;
    }
}
