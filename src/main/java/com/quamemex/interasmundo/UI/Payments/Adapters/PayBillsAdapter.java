/*
 * Shows bills grouped under section headers in one RecyclerView list. Entries whose id is -1 get
 * view type 0 and a header_row layout titled from the entry's type code. All other entries get
 * type 1 and a bill_pay row with dates, amount and a selection mark. Taps on a bill row are
 * handled by a BillCheckListener built from this adapter, the bill, its holder and its position.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.model.Bill;
import app.payments.adapter.BillCheckListener;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class PayBillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<Bill> items;
	public BillClickListener listener;
	public String[] labels = { "Gas", "Electricity", "Water", "Internet" };

	public PayBillsAdapter(List<Bill> items, BillClickListener listener, Context context) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	// Entries with id -1 are section headers
	@Override
	public int getItemViewType(int position) {
		if (items.get(position).getId() == -1) {
			return 0;
		} else {
			return 1;
		}

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == 0) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_row, parent, false);
			return new HeaderViewHolder(view);
		} else if (viewType == 1) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_pay, parent, false);
			return new ItemViewHolder(view);
		}

		// Any view type other than 0 or 1 also gets a bill row.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_pay, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder item, int position) {
		// Here headers are told apart from bills by holder class, not by the entry id.
		if (item instanceof ItemViewHolder) {
			Bill bill = items.get(position);

			// A date range is shown only when dateTo is present and non-empty and the type is none
			// of FEE, E, G or W; otherwise only dateFrom is shown.
			if (bill.getDateTo() != null && !TextUtils.isEmpty(bill.getDateTo()) && !bill.getType().equals("FEE") && !bill.getType().equals("E") && !bill.getType().equals("G") && !bill.getType().equals("W")) {
				((ItemViewHolder) item).tvDate.setText(DateFormatter.format(bill.getDateFrom()) + " - " + DateFormatter.format(bill.getDateTo()));
			} else {
				((ItemViewHolder) item).tvDate.setText(DateFormatter.format(bill.getDateFrom()));
			}
			String p = String.valueOf(bill.getAmount());
			String[] array = p.split("\\.");
			// This uses the same decimal test as the other adapters. 45.75 splits into ["45","75"]
			// and shows 45.75 with the euro sign, while 45.0 shows just 45.
			Double aDouble = Double.valueOf(array[1]);
			if (aDouble != 0) {
				((ItemViewHolder) item).button.setText(String.format("%.2f", bill.getAmount()) + "\u20ac"); //U+20AC Euro symbol
			} else {
				((ItemViewHolder) item).button.setText(array[0] + "\u20ac"); //U+20AC Euro symbol
			}
			// This runs after the date text is set, so a non-empty description replaces any date
			// range with dateFrom followed by the description.
			if (bill.getDescription() != null && !bill.getDescription().isEmpty()) {
				((ItemViewHolder) item).tvDate.setText(DateFormatter.format(bill.getDateFrom()) + " - " + bill.getDescription());
			}
			((ItemViewHolder) item).ivSelect.setSelected(bill.isSelected());
			((ItemViewHolder) item).itemView.setOnClickListener(new BillCheckListener(this, bill, item, position));

		} else if (item instanceof HeaderViewHolder) {
			// A type code that matches no case leaves the header empty. DEPOSIT and REGULARIZATION
			// share the same title.
			String header = "";
			switch (items.get(position).getType()) {
				case "E":
					header = labels[1];
					break;
				case "G":
					header = labels[0];
					break;
				case "W":
					header = labels[2];
					break;
				case "I":
					header = labels[3];
					break;
				case "RENT":
					header = "Rent";
					break;
				case "DEPOSIT":
				case "REGULARIZATION":
					header = "Regularization";
					break;
				case "FEE":
					header = "Fee";
					break;
				case "REPAIR":
					header = "Repair";
					break;
			}
			((HeaderViewHolder) item).tvHeader.setText(header);
		}
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvDate)
		public TextView tvDate;
		@BindView(R.id.button)
		public Button button;
		@BindView(R.id.iv_select)
		public ImageView ivSelect;

		public ItemViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_header)
		public TextView tvHeader;

		public HeaderViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface BillClickListener {
		void onBillClick(Bill bill, int position);
	}
}
