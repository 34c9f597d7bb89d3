/*
 * Shows a list of contracts as RecyclerView rows, each with a name and a two-line date text, and
 * reports the contract of a tapped row to a listener the caller supplies. onCreateViewHolder
 * inflates R.layout.reservation and wraps it in a CustomViewHolder, whose views ButterKnife binds.
 * onBindViewHolder fills those views for a position and then hands the contract and the listener
 * to the holder, which sets the row's click handler. The list is stored by reference, so its size
 * at each getItemCount call decides how many rows there are.
 */
package com.quamemex.interasmundo.UI.Payments.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamemex.interasmundo.R;

import app.model.Contract;
import app.ui.helper.ViewUtils;
import app.shared.util.format.text.date.DateFormatter;

import java.util.List;

public class ReservationAdapter extends RecyclerView.Adapter {

    /**
     * The adapter reads this list directly; getItemCount and onBindViewHolder use its current
     * contents.
     */
    public List<Contract> reservations;
    public ItemClickListener listener;

    public ReservationAdapter(List<Contract> reservations, ItemClickListener listener) {
        this.reservations = reservations;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.reservation;
        View view = ViewUtils.inflateView(parent, layoutId, parent, false);
        return new ReservationAdapter.CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }

    /**
     * The cast to CustomViewHolder holds because onCreateViewHolder only creates that type. The
     * date text puts the formatted getDateTo value on the first line and getDateFrom on the
     * second. The click handler is set again on every bind, so a recycled row reports the contract
     * it shows now.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((CustomViewHolder) holder).reservation = reservations.get(position);
        ((CustomViewHolder) holder).textViewReference.setText(((CustomViewHolder) holder).reservation.getFlatName());
        ((CustomViewHolder) holder).textViewDate.setText(DateFormatter.format(((CustomViewHolder) holder).reservation.getDateTo()) +"\n"+ DateFormatter.format(((CustomViewHolder) holder).reservation.getDateFrom()));
        ((CustomViewHolder) holder).setReservationData(((CustomViewHolder) holder).reservation, listener);
    }

    /**
     * The tapped row's Contract is passed to onReservationClick.
     */
    public interface ItemClickListener {
        void  onReservationClick(Contract reservations);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textViewReference)   public TextView textViewReference;
        @BindView(R.id.textViewDate)        public TextView textViewDate;

        public Contract reservation;
        public ItemClickListener listener;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void setReservationData(Contract reservation, ItemClickListener listener) {
            this.reservation = reservation;
            this.listener = listener;
            // The lambda captures the parameters, so the row reports the contract and listener of
            // its latest bind.
            itemView.setOnClickListener(view -> listener.onReservationClick(reservation));
        }

        /**
         * Uses the stored contract and listener, which stay null until setReservationData has run.
         */
        @Override
        public void onClick(View view) {
            listener.onReservationClick(reservation);
        }
    }
}
