/*
 * Lists Repair entries in a RecyclerView with the resume_year row. Each row shows the repair's
 * info text in the date field, its amount on a button, and a background chosen by its payment id.
 * onCreateViewHolder inflates the row and the holder binds its views with ButterKnife.
 * onBindViewHolder fills them from the entry at the given position. Taps on the row or the button
 * hand the bound repair to the RepairClickListener passed to the constructor.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.model.Repair;

import java.util.List;

public class RepairsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context;
	public RepairClickListener listener;
	public List<Repair> items;

	public RepairsAdapter(List<Repair> items, RepairClickListener listener, Context context) {
		this.items = items;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_year, parent, false);
		return new CustomViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder item, int position) {
		CustomViewHolder holder = (CustomViewHolder) item;
		holder.repair = items.get(position);

		//Set data
		holder.tvDate.setText(holder.repair.getInfo());

		String p = String.valueOf(holder.repair.getAmount());
		String[] array = p.split("\\.");
		// The fraction after the decimal point decides the format. 120.0 yields 0 and shows 120
		// with the euro sign, while 99.9 yields 9 and shows 99.90.
		Double doubleValue = Double.valueOf(array[1]);
		if (doubleValue != 0) {
			holder.button.setText(String.format("%.2f", holder.repair.getAmount()) + "\u20ac"); //U+20AC Euro symbol
		} else {
			holder.button.setText(array[0] + "\u20ac"); //U+20AC Euro symbol
		}

		int notPaid = holder.repair.getPaymentId();

		// A nonzero payment id selects the paid shape; zero selects the plain one.
		if (notPaid != 0) {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type_paid));
		} else {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type));
		}

		//enable listeners
		holder.repair = items.get(position);
		holder.listener = listener;

		// holder.repair is read at tap time, so each tap reports the repair most recently bound to
		// this holder.
		holder.itemView.setOnClickListener(v -> listener.onRepairClick(holder.repair));
		holder.button.setOnClickListener(v -> listener.onRepairClick(holder.repair));
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.tvDate)
		public TextView tvDate;
		@BindView(R.id.button)
		public Button button;

		public RepairClickListener listener;
		public Repair repair;

		public CustomViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@Override
		public void onClick(View v) {
			listener.onRepairClick(repair);
		}
	}

	public interface RepairClickListener {
		void onRepairClick(Repair repair);
	}
}
