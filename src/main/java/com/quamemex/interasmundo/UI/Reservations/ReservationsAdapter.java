/*
 * Shows one row per contract with its reference, its two dates, and a button whose label depends
 * on whether the contract is signed. Each bind stores the contract and the item listener on the
 * row holder. It then sets click listeners on the whole row and on the button, each built from the
 * adapter and the holder. The list passed in is used as given and sized directly, so it must not
 * be null.
 */
package com.quamemex.interasmundo.UI.Reservations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.shared.util.format.text.date.DateFormatter;
import app.model.Contract;
import ui.reservations.listeners.ReservationAcceptListener;
import ui.reservations.listeners.ReservationRejectListener;
import app.ui.helper.ViewUtils;

import java.util.List;

public class ReservationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Contract> reservations;
    public ItemListener listener;

    /**
     * Implemented by the hosting screen to open or sign a contract.
     */
    public interface ItemListener {
        void onOpenClick(Contract reservation);

        void onSignClick(Contract reservation);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CustomViewHolder instances.
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        customViewHolder.reservation = reservations.get(position);
        // Example: a contract with id 42 shows as "RF # 42".
        customViewHolder.textViewReference.setText(ViewUtils.newBuilder("RF # ").append(customViewHolder.reservation.getId()).toString());
        // The end date appears on the first line and the start date on the second.
        customViewHolder.textViewDate.setText(DateFormatter.format(customViewHolder.reservation.getDateTo()) +
                "\n" + DateFormatter.format(customViewHolder.reservation.getDateFrom()));
        // Done before the click listeners are set, so a recycled holder already carries this
        // position's contract when it is rebound.
        customViewHolder.setListener(customViewHolder.reservation, listener);
        customViewHolder.itemView.setOnClickListener(new ReservationAcceptListener(this, customViewHolder));
        // Signed contracts label the button for download and unsigned ones for signing.
        if (customViewHolder.reservation.getIsContractSigned()) {
            customViewHolder.btnSign.setText(customViewHolder.btnSign.getContext().getString(R.string.download_contract));
        } else {
            customViewHolder.btnSign.setText(customViewHolder.btnSign.getContext().getString(R.string.sign_contract));
        }
        customViewHolder.btnSign.setOnClickListener(new ReservationRejectListener(this, customViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View customView = ViewUtils.inflateView(parent, R.layout.bill, parent, false);
        // create a new view
        return new CustomViewHolder(customView);
    }

    public ReservationsAdapter(List<Contract> reservations, ItemListener listener) {
        this.reservations = reservations;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textViewReference)
        public TextView textViewReference;

        @BindView(R.id.textViewDate)
        public TextView textViewDate;

        @BindView(R.id.btn_sign)
        public Button btnSign;

        /**
         * Replaced on every bind, because one holder is reused for different positions.
         */
        public Contract reservation;
        public ItemListener listener;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void setListener(Contract reservation, ItemListener listener) {
            this.reservation = reservation;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onOpenClick(reservation);
        }
    }
}
