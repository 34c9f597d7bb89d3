/*
 * Shows terms text in a web view, choosing the English or Spanish string resource from the
 * language extra in the launching intent, and goes back when the close button is tapped.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;

public class RulerActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    public WebView webView;
    public String language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        ButterKnife.bind(this);

        // Without a language extra, or with a null value, nothing is loaded and the web view stays
        // empty.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("language")) {
            language = getIntent().getExtras().getString("language");
            if (language != null) {
                // Only the exact value "EN" selects English; any other non-null value, such as
                // "en" or "ES", selects Spanish.
                int idTerms = language.equals("EN") ? R.string.english_term : R.string.spanish_term;
                String terms = getString(idTerms);
                webView.loadDataWithBaseURL(null, terms, "text/html", "utf-8", null);
            }
        }
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        onBackPressed();
    }
}
