/*
 * RecyclerView adapter that shows one button per title, filled when that position's selection flag
 * is 1 and outlined otherwise. Binding stores the title, position and the adapter's listener on
 * the holder, and gives the button a ProfileClickListener built from the adapter, holder and
 * position.
 */
package com.quamemex.interasmundo.UI.User.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.adapter.ProfileClickListener;
import app.ui.helper.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

public class ProfileAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] titles = {"User", "Academy", "Contact"};
    /**
     * Selection flags are indexed by adapter position, and at the start only position 0 is
     * selected.
     */
    public int[] selectedStates = {1, 0, 0, 0};

    public interface OnItemClickListener {

        void onItemClick(String text, int position);

    }

    public OnItemClickListener listener;

    public ProfileAdapter(OnItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;

    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.buttonBillType)
        public Button buttonBillType;
        public String text;
        public OnItemClickListener listener;
        public int position;

        public CustomViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }

        @Override
        public void onClick(View view) {
            // text, listener and position are filled in by onBindViewHolder.
            listener.onItemClick(text, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = ViewUtils.inflateView(parent, R.layout.bills_type, parent, false);

        return new ProfileAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CustomViewHolder cvh = (CustomViewHolder) holder;
        cvh.text = titles[position];
        cvh.buttonBillType.setText(cvh.text);
        cvh.text = titles[position];
        cvh.listener = listener;
        cvh.position = position;

        // Any flag other than 1 gives the outlined style with primary-colour text.
        if(selectedStates[position] == 1){
            cvh.buttonBillType.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_blue_btn));
            cvh.buttonBillType.setTextColor(ContextCompat.getColor(context,android.R.color.white));
        }else{
            cvh.buttonBillType.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_blue_line_btn));
            cvh.buttonBillType.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        // Each bind sets a new listener, replacing the one left from the holder's previous
        // position.
        cvh.buttonBillType.setOnClickListener(new ProfileClickListener(this, cvh, position));

    }

    @Override
    public int getItemCount() {
        // The count comes from titles, so selectedStates needs at least as many entries.
        return titles.length;
    }
}
