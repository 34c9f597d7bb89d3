/*
 * Lists Adjustment entries in a RecyclerView using the resume_year row. Each row shows the entry's
 * date and name, its amount on a button, and a background that depends on its payment id.
 * onCreateViewHolder inflates the row, the holder binds its views with ButterKnife, and
 * onBindViewHolder fills them from the entry at the given position. Taps on the row or the button
 * are passed to the RegularizationClickListener supplied at construction.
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

import app.model.Adjustment;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class RegularizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Used to load the button background drawables during binding.
	 */
	public Context context;
	public RegularizationClickListener listener;
	public List<Adjustment> items;

	public RegularizationAdapter(List<Adjustment> items, RegularizationClickListener listener, Context context) {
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
		holder.regularization = items.get(position);

		//Set data
		holder.tvDate.setText(DateFormatter.format(holder.regularization.getDate()) + " - " + holder.regularization.getName());

		String p = String.valueOf(holder.regularization.getAmount());
		String[] array = p.split("\\.");
		// The text after the decimal point decides the format. 8.25 gives a fraction of 25 and is
		// shown as 8.25 with the euro sign. 8.0 gives 0 and is shown as 8 with the euro sign.
		Double doubleValue = Double.valueOf(array[1]);
		if (doubleValue != 0) {
			holder.button.setText(String.format("%.2f", holder.regularization.getAmount()) + "\u20ac"); //U+20AC Euro symbol
		} else {
			holder.button.setText(array[0] + "\u20ac"); //U+20AC Euro symbol
		}

		int notPaid = holder.regularization.getPaymentId();

		// A nonzero payment id selects the paid shape; zero selects the plain one.
		if (notPaid != 0) {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type_paid));
		} else {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type));
		}

		//enable listeners
		holder.regularization = items.get(position);
		holder.listener = listener;

		// Both lambdas read holder.regularization at tap time, so they report the entry most
		// recently bound to that holder.
		holder.itemView.setOnClickListener(v -> listener.onRegularizationClick(holder.regularization));
		holder.button.setOnClickListener(v -> listener.onRegularizationClick(holder.regularization));
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.tvDate)
		public TextView tvDate;
		@BindView(R.id.button)
		public Button button;

		public RegularizationClickListener listener;
		public Adjustment regularization;

		public CustomViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@Override
		public void onClick(View v) {
			listener.onRegularizationClick(regularization);
		}
	}

	public interface RegularizationClickListener {
		void onRegularizationClick(Adjustment regularization);
	}
}
