/*
 * Lists bills in a RecyclerView, one row per entry of the supplied list, each showing the bill
 * name with its due date and a button carrying the amount in euros. Rows are inflated from the
 * resume_year layout, and their views are bound through Butter Knife in the holder constructor.
 * Every bind refills the row from the bill at that position. Taps on the row or its button go,
 * with the row's current bill, to the BillClickListener given at construction.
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
import app.model.Bill;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class BillsAdapter extends RecyclerView.Adapter {

    /**
     * Read at each bind and count request, so changes to this list show on screen only after the
     * RecyclerView is notified of them.
     */
    public List<Bill> bills;
    public BillClickListener listener;
    public Context context;

    public BillsAdapter(List<Bill> billsList, BillClickListener listener, Context context) {
        this.bills = billsList;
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
        customViewHolder.bill = bills.get(position);

        customViewHolder.tvDate.setText(DateFormatter.format(customViewHolder.bill.getName() + " \n " + DateFormatter.format(customViewHolder.bill.getDueDate())));

        // The amount's text is split at the dot, so the text must contain one or reading the
        // second part throws. For 12.5 the parts are 12 and 5, so the button reads 12.50€; for
        // 30.0 they are 30 and 0, so it reads 30€.
        String amountString = String.valueOf(customViewHolder.bill.getAmount());
        String[] amountArray = amountString.split("\\.");

        double decimals = Double.valueOf(amountArray[1]);

        // Two decimals only when the amount has a fractional part
        if(decimals != 0){
            customViewHolder.button.setText(String.format("%.2f", customViewHolder.bill.getAmount()) + "€");
        } else {
            customViewHolder.button.setText(amountArray[0] + "€");
        }

        // A nonzero status picks the paid shape and zero the plain one; both branches set a
        // background because holders are reused.
        if (customViewHolder.bill.getStatus() != 0){
            customViewHolder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type_paid));;
        } else {
            customViewHolder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type));;
        }

        customViewHolder.bill = bills.get(position);
        customViewHolder.listener = listener;

        // The lambdas read the holder's bill when tapped, not when bound, so a recycled holder
        // reports the bill it shows now.
        customViewHolder.itemView.setOnClickListener(view -> {listener.onBillClicked(customViewHolder.bill);});
        customViewHolder.button.setOnClickListener(view -> {listener.onBillClicked(customViewHolder.bill);});
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tvDate) public TextView tvDate;

        @BindView(R.id.button) public Button button;

        public Bill bill;
        public BillClickListener listener;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            listener.onBillClicked(bill);
        }
    }

    public interface BillClickListener{
        void onBillClicked(Bill bill);
    }

}
