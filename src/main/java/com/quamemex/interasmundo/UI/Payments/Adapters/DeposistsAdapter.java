/*
 * Lists deposits in a RecyclerView using the same resume_year row layout as the bills list,
 * showing each deposit's formatted date and its amount in euros on a button. Each bind reads the
 * deposit at the row's position from the supplied list and picks the button shape from the deposit
 * status. It also wires row and button taps to the DepositClickListener with the deposit the
 * holder currently shows.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.ui.helper.ViewUtils;
import app.model.Deposit;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class DeposistsAdapter extends RecyclerView.Adapter{

    /**
     * Its size is the item count and bind indexes it directly by position, so it must not be null.
     */
    public List<Deposit> deposits;
    public DepositClickListener listener;
    public Context context;

    public DeposistsAdapter(List<Deposit> depositList, DepositClickListener listener, Context context) {
        this.deposits = depositList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent, R.layout.resume_year, parent, false);
        return new CustomViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        customViewHolder.deposit = deposits.get(position);
        customViewHolder.tvDate.setText(DateFormatter.format(customViewHolder.deposit.getDate()));

        // Splitting the amount's text at the dot needs a dot to be present. An amount shown as
        // 7.25 gives a fractional part of 25 and the label 7.25€, while 40.0 gives 0 and the label
        // 40€.
        String amountString = String.valueOf(customViewHolder.deposit.getAmount());
        String[] amountArray = amountString.split("\\.");

        double decimals = Double.valueOf(amountArray[1]);

        // Two decimals only when the amount has a fractional part
        if(decimals != 0){
            customViewHolder.button.setText(String.format("%.2f", customViewHolder.deposit.getAmount()) + "€");
        } else {
            customViewHolder.button.setText(amountArray[0] + "€");
        }

        // Zero status keeps the plain shape and any other value the paid one; one branch runs on
        // every bind, so a reused holder never keeps a previous row's shape.
        if (customViewHolder.deposit.getStatus() != 0){
            customViewHolder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type_paid));;
        } else {
            customViewHolder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type));;
        }

        customViewHolder.deposit = deposits.get(position);
        customViewHolder.listener = listener;

        // Taps look up the holder's deposit at tap time, so recycled holders report their current
        // deposit.
        customViewHolder.itemView.setOnClickListener(view -> {listener.onDepositClicked(customViewHolder.deposit);});
        customViewHolder.button.setOnClickListener(view -> {listener.onDepositClicked(customViewHolder.deposit);});

    }

    @Override
    public int getItemCount() {
        return deposits.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tvDate) public TextView tvDate;

        @BindView(R.id.button) public Button button;

        public Deposit deposit;
        public DepositClickListener listener;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            listener.onDepositClicked(deposit);
        }
    }

    public interface DepositClickListener{
        void onDepositClicked(Deposit deposit);
    }
}
