/*
 * Shows a fixed row of three bill-type buttons and tracks the selected one in a flag array shared
 * by every row. Each bind labels a button with its type and colours it filled or outlined
 * according to the flags. A tap reports the type and position to the BillTypeListener, then moves
 * the selection flag to that position.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.ui.helper.ViewUtils;

public class BillsHorizontalAdapter extends RecyclerView.Adapter {

    public BillTypeListener listener;

    public Context context;

    /**
     * Its length sets the item count, so positions run from 0 to 2 and bind reads only the first
     * three flags.
     */
    public String[] billTypes = {"Gas","Electricity","Water"};

    // 1 marks the selected bill type
    public int[] selectedFlags = {1, 0 , 0 ,0 , 0};

    public BillsHorizontalAdapter(BillTypeListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateView(parent, R.layout.bills_type, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;

        customViewHolder.billType = billTypes[position];

        customViewHolder.buttonBillType.setText(customViewHolder.billType);

        customViewHolder.billType = billTypes[position];
        customViewHolder.listener = listener;
        customViewHolder.position = position;

        // Selected rows are filled blue with white text, and the others are outlined with
        // primary-colour text. The colours come from the flags at bind time, so a changed
        // selection shows once the row is bound again.
        if(selectedFlags[position] == 1){

            customViewHolder.buttonBillType.setBackground(ContextCompat.getDrawable(this.context, R.drawable.shape_blue_btn));
            customViewHolder.buttonBillType.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        } else {
            customViewHolder.buttonBillType.setBackground(ContextCompat.getDrawable(this.context, R.drawable.shape_blue_line_btn));
            customViewHolder.buttonBillType.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        customViewHolder.buttonBillType.setOnClickListener(view ->
        {
            // The listener runs before the flags change, so a listener reading selectedFlags still
            // sees the previous choice. All five flags are then cleared, which leaves exactly one
            // set.
            listener.onBillTypeSelected(customViewHolder.billType, position);

            for (int i = 0; i < selectedFlags.length; i++) {

                selectedFlags[i] = 0;
            }

            selectedFlags[position] = 1;

        });

    }


    @Override
    public int getItemCount() {
        return billTypes.length;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.buttonBillType) public Button buttonBillType;

        public String billType;
        public BillTypeListener listener;
        public int position;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            listener.onBillTypeSelected(billType, position);
        }
    }

    public interface BillTypeListener {
        void onBillTypeSelected(String billType, int position);
    }
}
