/*
 * Shows an HTML page passed in the starting intent inside a WebView. When the user goes back, it
 * asks the payment presenter to start, and the presenter returns contracts through the BillsView
 * callbacks. showBills looks for the contract whose id matches the one received under the RF #
 * key, then opens ResumeYearActivity for it and finishes. The presenter must be built in onCreate
 * before either back path can run.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;

import app.model.Contract;
import app.model.Customer;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import ui.payments.listeners.PaymentWebViewClient;
import app.payments.presenter.PaymentPresenter;
import app.payments.presenter.PaymentPresenterImpl;
import app.payments.view.BillsView;

import java.util.List;

public class WebViewActivity extends AppCompatActivity implements BillsView {

    @BindView(R.id.webview) public WebView webview;

    @BindView(R.id.progressBar) public ProgressBar progressBar;

    public PaymentPresenter presenter;

    public String htmlContent;

    public Contract rfRecord;

    public Contract selectedRecord;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // The activity injector and context module are given this activity before the component is
        // built and asked for the presenter.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.activityInjector = new ActivityInjector(this);
        builder.contextModule = new ContextModule(this);
        presenter = ((AppComponentImpl) builder.build()).providePaymentPresenter();

        Customer customer = null;

        if(getIntent() != null) {
            customer = getIntent().getExtras().getParcelable("user");
            // rfRecord must be set here for showBills to compare ids against it.
            rfRecord = getIntent().getExtras().getParcelable("RF # ");
        }

        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.requestFocusFromTouch();
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        if(getIntent() != null && getIntent().getExtras() != null) {
            htmlContent = getIntent().getExtras().getString("html", "");
            // With a null base URL, relative links in the page do not resolve; a missing html
            // extra loads an empty page.
            webview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }

        webview.setWebViewClient(new PaymentWebViewClient(this));

    }


    /**
     * Both this button and the system back key call start on the concrete presenter; the cast
     * fails if another PaymentPresenter is injected.
     */
    @OnClick(R.id.btnBack2)
    public void onViewClicked() {
        ((PaymentPresenterImpl) presenter).start();
    }

    @Override
    public void showBills(List<Contract> contractList) {
        for (Contract contract : contractList){

            // On a match the contract is passed on under the same RF # key it arrived with, and
            // this screen finishes so that going back does not return to it.
            if(contract.getId() == rfRecord.getId()){
                selectedRecord = contract;

                Intent intent = new Intent(this, ResumeYearActivity.class);
                intent.putExtra("RF # ", selectedRecord);
                startActivity(intent);
                finish();

            }
        }
    }

    /**
     * Errors, failures and empty results leave the page as it is.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showFailure() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * super is not called, so the back key does not close the screen by itself; leaving depends on
     * showBills finishing it.
     */
    @Override
    public void onBackPressed() {
        ((PaymentPresenterImpl) presenter).start();
    }
}
