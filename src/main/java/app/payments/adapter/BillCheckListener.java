/*
 * Toggles a bill's selection on a row click, mirrors the new state on the row's select icon, then
 * reports the bill and its position to the adapter's listener.
 */
package app.payments.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quamemex.interasmundo.UI.Payments.Adapters.PayBillsAdapter;

import app.model.Bill;

public class BillCheckListener implements View.OnClickListener
{
    public final RecyclerView.ViewHolder holder;
    public final Bill bill;
    public final PayBillsAdapter adapter;
    public final int position;

    public BillCheckListener(PayBillsAdapter adapter, Bill bill, RecyclerView.ViewHolder holder, int position)
    {
        this.adapter = adapter;
        this.bill = bill;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v)
    {
        // The flag flips first so the icon and the listener both see the new value; holder must be
        // a PayBillsAdapter.ItemViewHolder for the cast that follows.
        bill.setSelected(!bill.isSelected());


        ((PayBillsAdapter.ItemViewHolder)holder).ivSelect.setSelected(bill.isSelected());
        adapter.listener.onBillClick(bill, position);

    }
}
