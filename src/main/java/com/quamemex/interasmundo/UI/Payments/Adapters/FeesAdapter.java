/*
 * Shows a list of fees in a RecyclerView, one resume_year row per fee. Each row shows the fee's
 * date and its amount on a button, with a background that depends on the fee's payment id.
 * onCreateViewHolder inflates the row and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the row from the list entry at that position. Taps on the row or on
 * the amount button go to the FeeClickListener given to the constructor, with the fee currently
 * bound to that holder.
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

import app.model.Fee;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context;
	public FeeClickListener listener;
	public List<Fee> items;

	public FeesAdapter(List<Fee> items, FeeClickListener listener, Context context) {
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
		holder.fee = items.get(position);

		//Set data
		holder.tvDate.setText(DateFormatter.format(holder.fee.getDate()));

		// Decimals are shown only when the amount has a fractional part
		String p = String.valueOf(holder.fee.getAmount());
		// The amount's string form is cut at the decimal point. For example, 12.5 gives
		// ["12","5"], and since 5 is nonzero the button reads 12.50 with the euro sign. 30.0 gives
		// ["30","0"] and reads just 30 with the euro sign. %.2f uses the default locale's decimal
		// separator.
		String[] array = p.split("\\.");
		Double doubleValue = Double.valueOf(array[1]);
		if (doubleValue != 0) {
			holder.button.setText(String.format("%.2f", holder.fee.getAmount()) + "\u20ac"); //U+20AC Euro symbol
		} else {
			holder.button.setText(array[0] + "\u20ac"); //U+20AC Euro symbol
		}

		int notPaid = holder.fee.getPaymentId();

		// A nonzero payment id picks the paid shape; zero picks the plain one.
		if (notPaid != 0) {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type_paid));
		} else {
			holder.button.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bill_type));
		}

		//enable listeners
		holder.fee = items.get(position);
		holder.listener = listener;

		// The lambdas read holder.fee when tapped, so a recycled holder reports whichever fee it
		// was last bound to.
		holder.itemView.setOnClickListener(v -> listener.onFeeClick(holder.fee));
		holder.button.setOnClickListener(v -> listener.onFeeClick(holder.fee));
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.tvDate)
		public TextView tvDate;
		@BindView(R.id.button)
		public Button button;

		public FeeClickListener listener;
		public Fee fee;

		public CustomViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@Override
		public void onClick(View v) {
			listener.onFeeClick(fee);
		}
	}

	public interface FeeClickListener {
		void onFeeClick(Fee fee);
	}
}
