/*
 * Lists Rent entries in a RecyclerView with the resume_year row. Each row shows the rent's period
 * from dateFrom to dateTo, its rent amount on a button, and a background chosen by its payment id.
 * onCreateViewHolder inflates the row and the holder binds its views through ButterKnife.
 * onBindViewHolder fills them from the entry at the given position. Taps on the row or the button
 * pass the bound rent to the RentClickListener given to the constructor.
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

import app.model.Rent;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class RentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context;
	public RentClickListener listener;
	public List<Rent> items;

	public RentsAdapter(List<Rent> items, RentClickListener listener, Context context) {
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
		holder.rent = items.get(position);

		//Set data
		holder.tvDate.setText(DateFormatter.format(holder.rent.getDateFrom()) + " - " + DateFormatter.format(holder.rent.getDateTo()));

		// getRent() is used as the amount, and the text after the decimal point picks the format.
		// For example, 650.0 splits into ["650","0"] and shows 650 with the euro sign, while 650.5
		// shows 650.50.
		String p = String.valueOf(holder.rent.getRent());
		String[] array = p.split("\\.");
		Double doubleValue = Double.valueOf(array[1]);
		if (doubleValue != 0) {
			holder.button.setText(String.format("%.2f", holder.rent.getRent()) + "\u20ac"); //U+20AC Euro symbol
		} else {
			holder.button.setText(array[0] + "\u20ac"); //U+20AC Euro symbol
		}

		int notPaid = holder.rent.getPaymentId();

		// A nonzero payment id selects the paid shape, and zero selects the plain one.
		if (notPaid != 0) {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type_paid));
		} else {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type));
		}

		//enable listeners
		holder.rent = items.get(position);
		holder.listener = listener;

		// The lambdas read holder.rent when tapped, so a recycled holder passes the rent it was
		// last bound to.
		holder.itemView.setOnClickListener(v -> listener.onRentClick(holder.rent));
		holder.button.setOnClickListener(v -> listener.onRentClick(holder.rent));
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.tvDate)
		public TextView tvDate;
		@BindView(R.id.button)
		public Button button;

		public RentClickListener listener;
		public Rent rent;

		public CustomViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@Override
		public void onClick(View v) {
			listener.onRentClick(rent);
		}
	}

	public interface RentClickListener {
		void onRentClick(Rent rent);
	}
}
