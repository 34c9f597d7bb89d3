/*
 * Drives the payment WebView: it hides the progress bar when a page finishes and checks URLs being
 * loaded for the PaymentStatus outcome markers. On success it shows a toast and reloads through
 * the presenter, on failure it shows a toast and goes back, and other URLs load in the same view.
 */
package ui.payments.listeners;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Payments.WebViewActivity;

import app.payments.presenter.PaymentPresenterImpl;
import app.main.core.util.PaymentStatus;

public class PaymentWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    public PaymentWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }//onPageFinished

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Defers to the default WebViewClient behaviour.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Defers to the default handling; the outcome checks are only in the String overload
        // below.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This is a substring match anywhere in the URL, and success is tested first, so a URL
        // containing both markers counts as success.
        if (url.contains(PaymentStatus.PAYMENT_OK)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.payment_ok), Toast.LENGTH_LONG).show();
            // The presenter must be a PaymentPresenterImpl, or the cast on the next line throws.
            this.activity.progressBar.setVisibility(View.VISIBLE);
            ((PaymentPresenterImpl) this.activity.presenter).start();
        } else if (url.contains(PaymentStatus.PAYMENT_KO)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.payment_ko), Toast.LENGTH_LONG).show();
            this.activity.onBackPressed();
        } else {
            view.loadUrl(url);
        }//if-else
        // Returning false in every branch lets the WebView go on handling the URL itself.
        return false;
    }
}//class
