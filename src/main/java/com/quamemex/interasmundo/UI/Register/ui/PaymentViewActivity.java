/*
 * Shows the payment view layout. When btn_accept is tapped, it finishes with RESULT_OK and an
 * empty intent, which PaymentActivity takes as the signal to start pickImage.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;

public class PaymentViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_view);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_accept})
    public void onViewClicked() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
