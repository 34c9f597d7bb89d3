/*
 * Builds a payable list from the contract passed in the intent and lets the user pay it. onCreate
 * takes the unpaid bills, rents, repairs and regularizations and turns each into a selected Bill
 * row. It puts a header row with id -1 before each group and hands the list to PayBillsAdapter,
 * which calls back onBillClick so updateTotal can recompute the total and the pay button. Tapping
 * pay gives the reservation id from shared preferences and the whole list to the payment
 * presenter. Its showMessage callback opens a web view with the returned HTML and closes this
 * screen.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Payments.Adapters.PayBillsAdapter;

import app.model.Adjustment;
import app.model.Bill;
import app.model.Contract;
import app.model.Customer;
import app.model.Rent;
import app.model.Repair;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import ui.payments.listeners.BillNameComparator;
import app.payments.presenter.PaymentPresenter;
import app.payments.presenter.PaymentPresenterImpl;
import app.payments.view.ErrorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayBillActivity extends AppCompatActivity implements PayBillsAdapter.BillClickListener, ErrorView {
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.tv_negative)
    public TextView tvNegative;
    public LinearLayoutManager layoutManager;

    /**
     * Built with this activity as its click listener, so selection changes come back through
     * onBillClick.
     */
    public PayBillsAdapter adapter;
    public SharedPreferences prefs;
    public Contract reservation;
    public PaymentPresenter presenter;

    /**
     * Holds the rows that are shown and sent for payment: header rows (id -1, carrying only a
     * type) mixed with payable rows. updateTotal and sendBills both read this same list.
     */
    public List<Bill> bills;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill);
        ButterKnife.bind(this);

        // The component builder takes its modules as plain fields, so both must be set before
        // build(); only the preferences and the payment presenter are taken from the built
        // component.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.contextModule = new ContextModule(PayBillActivity.this);
        builder.activityInjector = new ActivityInjector(PayBillActivity.this);
        AppComponentImpl component = (AppComponentImpl) builder.build();
        prefs = component.preferencesProvider.get();
        presenter = component.providePaymentPresenter();


        if (getIntent() != null) {
            Customer customer = getIntent().getExtras().getParcelable("user");

            reservation = getIntent().getExtras().getParcelable("RF # ");

            // Sorts the contract's own list in place. The header pass below only compares
            // neighbouring rows, so a type gets a single header only if this order keeps its bills
            // together.
            Collections.sort(reservation.getBills(), new BillNameComparator(PayBillActivity.this));

            bills = new ArrayList<>();
            List<Bill> tempBills = new ArrayList<>();
            for (Bill bill: reservation.getBills()) {
                // Only bills with id 0 and a type other than "C" or "I" are offered, as sendBills
                // sends neither. They start selected, which also sets the flag on the contract's
                // own Bill objects.
                if(bill.getId() == 0 && (!bill.getType().equals("C")) && (!bill.getType().equals("I"))) {
                    bill.setSelected(true);
                    tempBills.add(bill);
                }
            }

            // A header row (id -1) is inserted whenever the bill type changes
            for(int i = 0 ;i < tempBills.size(); i++) {
                if(i != 0) {
                    if(!tempBills.get(i - 1).getType().equals(tempBills.get(i).getType())) {
                        Bill title = new Bill();
                        title.setId(-1);
                        title.setType(tempBills.get(i).getType());
                        bills.add(title);
                    } else if(tempBills.get(i).getId() != 0) {
                        continue;
                    }
                } else if(tempBills.get(i).getId() != 0) {
                    continue;
                }

                bills.add(tempBills.get(i));
            }

            // The loop never adds a header at i == 0, so the first group's header is prepended
            // here. Example: types E, E, G give E1, E2, header G, G1 from the loop, and this step
            // turns that into header E, E1, E2, header G, G1.
            if(tempBills.size() > 0) {
                Bill title = new Bill();
                title.setId(-1);
                title.setType(tempBills.get(0).getType());
                bills.add(0, title);
            }

            // billsSize marks where rent rows will start, so a rent header is inserted there only
            // if at least one rent was added. Example: 5 bill rows plus 2 unpaid rents give size 7
            // > 5, and the header goes in at index 5, ahead of the rents.
            int billsSize = bills.size();

            for(Rent rent: reservation.getRents()) {
                if(rent.getPaymentId() == 0) {
                    Bill tempBill = new Bill();

                    // Generated rows carry the source item's own id, which sets them apart from
                    // the -1 of header rows.
                    tempBill.setId(rent.getId());
                    tempBill.setSelected(true);
                    tempBill.setType("RENT");
                    tempBill.setDate(rent.getDateFrom());
                    tempBill.setDateTo(rent.getDateTo());
                    tempBill.setAmount(rent.getRent());
                    bills.add(tempBill);
                }
            }

            if(bills.size() > billsSize) {
                Bill rentTitle = new Bill();
                rentTitle.setId(-1);
                rentTitle.setType("RENT");
                bills.add(billsSize, rentTitle);
            }

            billsSize = bills.size();

            for(Repair repair: reservation.getRepairs()) {
                // Only repairs with no payment and type 1 become payable rows; their amount is
                // converted with doubleValue before it is stored in the Bill.
                if(repair.getPaymentId() == 0 && repair.getType() == 1) {
                    Bill tempBill = new Bill();

                    tempBill.setId(repair.getId());
                    tempBill.setType("REPAIR");
                    tempBill.setSelected(true);
                    tempBill.setInfo(repair.getInfo());
                    tempBill.setDate(repair.getDate());
                    tempBill.setAmount(repair.getAmount().doubleValue());
                    bills.add(tempBill);
                }
            }

            if(bills.size() > billsSize) {
                Bill repairTitle = new Bill();
                repairTitle.setId(-1);
                repairTitle.setType("REPAIR");
                bills.add(billsSize, repairTitle);
            }

            billsSize = bills.size();

            for(Adjustment adjustment: reservation.getRegularizations()) {
                if(adjustment.getPaymentId() == 0) {
                    Bill tempBill = new Bill();

                    tempBill.setId(adjustment.getId());
                    tempBill.setSelected(true);
                    tempBill.setType("REGULARIZATION");
                    tempBill.setInfo(adjustment.getName());
                    tempBill.setDate(adjustment.getDate());
                    tempBill.setAmount(adjustment.getAmount().doubleValue());
                    bills.add(tempBill);
                }
            }

            if(bills.size() > billsSize) {
                Bill adjustmentTitle = new Bill();
                adjustmentTitle.setId(-1);
                adjustmentTitle.setType("REGULARIZATION");
                bills.add(billsSize, adjustmentTitle);
            }
            // Runs before the adapter is attached; every generated payable row starts selected, so
            // the first total covers all of them.
            updateTotal();

            layoutManager = new LinearLayoutManager(PayBillActivity.this, RecyclerView.VERTICAL,false);
            adapter = new PayBillsAdapter(bills, PayBillActivity.this, PayBillActivity.this);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(adapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler.getContext(),
                    layoutManager.getOrientation());
            recycler.addItemDecoration(dividerItemDecoration);
        }
    }

    @OnClick({R.id.btnBack2, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack2:

                onBackPressed();
                break;
            case R.id.btn_pay:
                // Ignore repeated taps within one second
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Below, sendBills is reached through the implementation type, so the component
                // must supply a PaymentPresenterImpl or the cast throws. The reservation id falls
                // back to "0" when the preference is missing, and the whole list, with header and
                // unselected rows, is passed on.
                Log.d("CLICK", "CLICK:" + lastClickTime);
                ((PaymentPresenterImpl) presenter).sendBills(prefs.getString("user_reservation_id", "0"), bills);
                break;
        }
    }

    /**
     * Starts at 0, so the first tap passes the one-second check on any device that has been up
     * longer than a second.
     */
    public long lastClickTime = 0;

    @Override
    public void onBillClick(Bill bill, int position) {
        // The clicked row and position are not used; the total is rebuilt from the selected flag
        // of every row.
        updateTotal();
    }

    /**
     * Sums the amounts of the selected rows and shows the result with a euro sign, using two
     * decimals only when the text of the double has a non-zero fractional part. 12.5 splits into
     * 12 and 5 and shows 12.50€, while 30.0 splits into 30 and 0 and shows 30€. The pay button
     * shows only for a positive total. A negative total also reveals tvNegative, and zero just
     * hides the button.
     */
    public final void updateTotal() {
        Double total = 0d;
        for(Bill b: bills) {
            if(b.isSelected()) {
                total += b.getAmount();
            }
        }

        String[] negativeCases = String.valueOf(total).split("\\.");
        if(Double.valueOf(negativeCases[1]) != 0) {
            tvTotalAmount.setText(String.format("%.2f", total) + "€");
        } else {
            tvTotalAmount.setText(negativeCases[0] + "€");
        }
        tvNegative.setVisibility(View.GONE);
        if(total > 0) {
            btnPay.setVisibility(View.VISIBLE);
        } else {
            btnPay.setVisibility(View.INVISIBLE);
            if(total < 0) {
                tvNegative.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Called by the presenter with its response. The contract travels on with the HTML, and
        // finish() takes this screen off the back stack, so going back from the web view skips it.
        Intent intent = new Intent(PayBillActivity.this, WebViewActivity.class);
        intent.putExtra("html", message);
        intent.putExtra("RF # ", reservation);
        startActivity(intent);
        finish();
    }

    @Override
    public void showFailure() {

    }
}
