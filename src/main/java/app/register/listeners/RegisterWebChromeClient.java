package app.register.listeners;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quamemex.interasmundo.UI.Register.ui.RegisterWebViewActivity;

/**
 * Forwards <input type="file"> taps to RegisterWebViewActivity so a
 * camera/gallery chooser appears.
 */
public class RegisterWebChromeClient extends WebChromeClient {
    public final RegisterWebViewActivity activity;

    public RegisterWebChromeClient(RegisterWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // Console output is ignored.
    }

    /**
     * Returning true marks console messages as handled, so they are not passed on to the default
     * log output.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        cm.message();
        cm.lineNumber();
        cm.sourceId();
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(
        WebView webView,
        ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams
    ) {
        // Hand the pending callback to the activity and show the picture choice.
        RegisterWebViewActivity.setFilePathCallbackLollipop(activity, filePathCallback);
        // The callback is stored before the chooser opens, so the picked picture has a place to
        // go. True tells the web view that the callback will be answered.
        RegisterWebViewActivity.requestPictureChoice(activity);
        return true;
    }
}
