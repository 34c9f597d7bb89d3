/*
 * Debounced click listener for WebViewActivity that forwards each accepted tap to its
 * onViewClicked; the ButterKnife base class ignores repeat taps in quick succession.
 */
package ui.payments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Payments.WebViewActivity;
import com.quamemex.interasmundo.UI.Payments.WebViewActivity_ViewBinding;

public class WebViewClickListener extends DebouncingOnClickListener {
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}//class
