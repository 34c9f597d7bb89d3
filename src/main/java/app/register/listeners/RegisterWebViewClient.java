/*
 * Drives the registration web view. It shows a loading dialog while resources from the
 * registration host load and dismisses it when the page finishes. It also routes each link:
 * external ones open in another app, a thanks URL sends the user to login, and anything else loads
 * in place.
 */
package app.register.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Register.ui.RegisterWebViewActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;

/**
 * Shows a spinner during loads, catches the success page and opens
 * external links outside the WebView.
 */
public class RegisterWebViewClient extends WebViewClient {
    public final RegisterWebViewActivity activity;
    public ProgressDialog progressDialog;

    public RegisterWebViewClient(RegisterWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // The dialog is created only while the field is null. Since the field is never cleared,
        // later resource loads from any host only dismiss that one dialog.
        if (progressDialog == null && url.contains("clientes.travelapp.example")) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Exceptions from checking or dismissing the dialog are printed, not rethrown, so
        // finishing the page continues.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The external check runs first, so a URL containing both markers opens outside the app.
        if (url.contains("ExternalLinks")) {
            // Open external links with a VIEW intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }
        // On a thanks URL the user sees a success toast, login starts, and finish removes this
        // activity from the back stack.
        if (url.contains("thanks")) {
            // Registration finished — go back to login.
            Toast.makeText(
                activity,
                activity.getString(R.string.register_successful),
                Toast.LENGTH_LONG
            ).show();
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            activity.startActivity(loginIntent);
            activity.finish();
            return true;
        }
        // Returning true after loadUrl keeps every other link inside this same web view.
        view.loadUrl(url);
        return true;
    }
}
