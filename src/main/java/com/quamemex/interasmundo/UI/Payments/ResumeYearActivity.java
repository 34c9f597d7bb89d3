/*
 * Shows a contract's year summary: deposits, fees, rents, repairs, regularizations, utility bills
 * of one chosen type, internet bills and cleaning bills, each in its own list with an empty label.
 * onCreate and onNewIntent read the contract from the "RF # " extra and call populateViews, which
 * rebuilds every list. The horizontal bill-type list calls onBillTypeSelected to switch the
 * utility list between gas, water and electricity. Item clicks open DatailsBillActivity with the
 * item under a key for its kind plus the customer name, and the pay button opens PayBillActivity
 * with the contract and user.
 */
package com.quamemex.interasmundo.UI.Payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.Payments.Adapters.BillsAdapter;
import com.quamemex.interasmundo.UI.Payments.Adapters.BillsHorizontalAdapter;
import com.quamemex.interasmundo.UI.Payments.Adapters.DeposistsAdapter;
import com.quamemex.interasmundo.UI.Payments.Adapters.FeesAdapter;
import com.quamemex.interasmundo.UI.Payments.Adapters.RegularizationAdapter;
import com.quamemex.interasmundo.UI.Payments.Adapters.RentsAdapter;
import com.quamemex.interasmundo.UI.Payments.Adapters.RepairsAdapter;

import app.shared.util.format.text.date.DateFormatter;
import app.model.Adjustment;
import app.model.Bill;
import app.model.Contract;
import app.model.Customer;
import app.model.Deposit;
import app.model.Fee;
import app.model.Rent;
import app.model.Repair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResumeYearActivity extends AppCompatActivity implements DeposistsAdapter.DepositClickListener, FeesAdapter.FeeClickListener, BillsHorizontalAdapter.BillTypeListener, BillsAdapter.BillClickListener, RentsAdapter.RentClickListener, RepairsAdapter.RepairClickListener, RegularizationAdapter.RegularizationClickListener {
    @BindView(R.id.recyclerDeposit)
    public RecyclerView recyclerDeposit;
    @BindView(R.id.tv_deposit_empty)
    public TextView tvDepositEmpty;
    @BindView(R.id.recyclerFee)
    public RecyclerView recyclerFee;
    @BindView(R.id.tv_fees_empty)
    public TextView tvFeesEmpty;
    @BindView(R.id.recyclerRents)
    public RecyclerView recyclerRents;
    @BindView(R.id.tv_rents_empty)
    public TextView tvRentsEmpty;
    @BindView(R.id.recyclerRepairs)
    public RecyclerView recyclerRepairs;
    @BindView(R.id.tv_repairs_empty)
    public TextView tvRepairsEmpty;
    @BindView(R.id.recycler_regularization)
    public RecyclerView recyclerRegularization;
    @BindView(R.id.tv_regularization_empty)
    public TextView tvRegularizationEmpty;
    @BindView(R.id.textViewDate)
    public TextView textViewDate;
    @BindView(R.id.recyclerHorizontal)
    public RecyclerView recyclerHorizontal;
    @BindView(R.id.recyclerBillResume)
    public RecyclerView recyclerBillResume;
    @BindView(R.id.tv_bills_empty)
    public TextView tvBillsEmpty;
    @BindView(R.id.recycler_internet)
    public RecyclerView recyclerInternet;
    @BindView(R.id.tv_internet_empty)
    public TextView tvInternetEmpty;
    @BindView(R.id.recycler_cleaning)
    public RecyclerView recyclerCleaning;
    @BindView(R.id.tv_cleaning_empty)
    public TextView tvCleaningEmpty;

    /**
     * Reassigned before each list, because a LinearLayoutManager can be attached to only one
     * RecyclerView at a time; after populateViews it refers to the manager of the last list set
     * up.
     */
    public LinearLayoutManager layoutManager;
    public LinearLayoutManager horizontalLayoutManager;

    public Contract reservation;
    /**
     * Set only in onCreate. onNewIntent replaces reservation but keeps this user, which
     * onPayBillClicked passes on.
     */
    public Customer user;

    public BillsHorizontalAdapter horizontalAdapter;
    public BillsAdapter billsAdapter;
    public BillsAdapter internetAdapter;
    public BillsAdapter cleaningAdapter;

    /**
     * Created once per activity and emptied by every populateViews call, so onNewIntent shows only
     * the new contract's bills.
     */
    public List<Bill> utilityBills = new ArrayList<>();
    /**
     * Filled in populateViews with bills of types "I" and "C"; bill-type selection never changes
     * them.
     */
    public List<Bill> internetBills = new ArrayList<>();
    public List<Bill> cleaningBills = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_year);
        ButterKnife.bind(ResumeYearActivity.this);

        // Without extras, populateViews isn't called and the lists keep the layout's initial
        // state.
        if(getIntent().getExtras() != null) {
            user = getIntent().getExtras().getParcelable("user");
            reservation = getIntent().getExtras().getParcelable("RF # ");

            populateViews();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Requires the new intent to carry extras holding the contract; only reservation is
        // replaced here.
        reservation = intent.getExtras().getParcelable("RF # ");
        populateViews();
    }

    /**
     * Needs reservation set first. Each section chooses between its empty label and a freshly
     * built adapter, so a repeated call replaces what the previous contract showed.
     */
    public final void populateViews() {
        // Reverses the contract's lists in place, so each list shows the opposite of the order
        // received. That reversed order is also what onPayBillClicked later puts into its intent.
        Collections.reverse(reservation.getBills());
        Collections.reverse(reservation.getRents());
        Collections.reverse(reservation.getDeposits());
        Collections.reverse(reservation.getFees());
        Collections.reverse(reservation.getRepairs());
        Collections.reverse(reservation.getRegularizations());
        // The range shows dateTo first, then dateFrom.
        textViewDate.setText(DateFormatter.format(reservation.getDateTo()) + " | " + DateFormatter.format(reservation.getDateFrom()));
        layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
        // A null list fails the empty test and takes the else branch. For deposits and fees that
        // still builds an adapter over the null list, while the later sections skip the adapter
        // under a second null check and keep whatever adapter the list already had.
        if (reservation.getDeposits() != null && reservation.getDeposits().size() == 0) {
            tvDepositEmpty.setVisibility(View.VISIBLE);
            recyclerDeposit.setAdapter(null);
        } else {
            tvDepositEmpty.setVisibility(View.INVISIBLE);
            DeposistsAdapter adapter = new DeposistsAdapter(reservation.getDeposits(), ResumeYearActivity.this, ResumeYearActivity.this);
            recyclerDeposit.setLayoutManager(layoutManager);
            recyclerDeposit.setAdapter(adapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerDeposit.getContext(),
                    layoutManager.getOrientation());
            // Decorations stay on a RecyclerView across adapter changes, so a divider is added
            // only when the list has none; otherwise each populateViews call would stack another.
            if (recyclerDeposit.getItemDecorationCount() == 0) recyclerDeposit.addItemDecoration(dividerItemDecoration);
        }

        if (reservation.getFees() != null && reservation.getFees().size() == 0) {
            tvFeesEmpty.setVisibility(View.VISIBLE);
            recyclerFee.setAdapter(null);
        } else {
            tvFeesEmpty.setVisibility(View.INVISIBLE);
            layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
            FeesAdapter feesAdapter = new FeesAdapter(reservation.getFees(), ResumeYearActivity.this, ResumeYearActivity.this);
            recyclerFee.setLayoutManager(layoutManager);
            recyclerFee.setAdapter(feesAdapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerFee.getContext(),
                    layoutManager.getOrientation());
            if (recyclerFee.getItemDecorationCount() == 0) recyclerFee.addItemDecoration(dividerItemDecoration);
        }

        if (reservation.getRents() != null && reservation.getRents().size() == 0) {
            tvRentsEmpty.setVisibility(View.VISIBLE);
            recyclerRents.setAdapter(null);
        } else {
            tvRentsEmpty.setVisibility(View.INVISIBLE);
            layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
            if (reservation.getRents() != null) {
                RentsAdapter rentsAdapter = new RentsAdapter(reservation.getRents(), ResumeYearActivity.this, ResumeYearActivity.this);
                recyclerRents.setLayoutManager(layoutManager);
                recyclerRents.setAdapter(rentsAdapter);
            }
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerFee.getContext(),
                    layoutManager.getOrientation());
            if (recyclerRents.getItemDecorationCount() == 0) recyclerRents.addItemDecoration(dividerItemDecoration);
        }

        if (reservation.getRepairs() != null && reservation.getRepairs().size() == 0) {
            tvRepairsEmpty.setVisibility(View.VISIBLE);
            recyclerRepairs.setAdapter(null);
        } else {
            tvRepairsEmpty.setVisibility(View.INVISIBLE);
            layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
            if (reservation.getRepairs() != null) {
                RepairsAdapter repairsAdapter = new RepairsAdapter(reservation.getRepairs(), ResumeYearActivity.this, ResumeYearActivity.this);
                recyclerRepairs.setLayoutManager(layoutManager);
                recyclerRepairs.setAdapter(repairsAdapter);
            }
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerRepairs.getContext(),
                    layoutManager.getOrientation());
            if (recyclerRepairs.getItemDecorationCount() == 0) recyclerRepairs.addItemDecoration(dividerItemDecoration);
        }

        if (reservation.getRegularizations() != null && reservation.getRegularizations().size() == 0) {
            tvRegularizationEmpty.setVisibility(View.VISIBLE);
            recyclerRegularization.setAdapter(null);
        } else {
            tvRegularizationEmpty.setVisibility(View.INVISIBLE);
            layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
            if (reservation.getRegularizations() != null) {
                RegularizationAdapter regularizationAdapter = new RegularizationAdapter(reservation.getRegularizations(), ResumeYearActivity.this, ResumeYearActivity.this);
                recyclerRegularization.setLayoutManager(layoutManager);
                recyclerRegularization.setAdapter(regularizationAdapter);
            }
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerRegularization.getContext(),
                    layoutManager.getOrientation());
            if (recyclerRegularization.getItemDecorationCount() == 0) recyclerRegularization.addItemDecoration(dividerItemDecoration);
        }

        // utilityBills is emptied and filled with type "G" bills, the same set the "Gas" case
        // picks, which the first bill type button shows.
        utilityBills.clear();
        for(Bill bill: reservation.getBills()) {
            if(bill.getType().equals("G")) {
                utilityBills.add(bill);
            }
        }
        // utilityBills is never null here, since it is only ever assigned new lists, so only its
        // size decides the label.
        if (utilityBills != null && utilityBills.size() == 0) {
            tvBillsEmpty.setVisibility(View.VISIBLE);
        } else {
            tvBillsEmpty.setVisibility(View.INVISIBLE);
        }
        layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
        billsAdapter = new BillsAdapter(utilityBills, ResumeYearActivity.this, ResumeYearActivity.this);
        recyclerBillResume.setLayoutManager(layoutManager);
        recyclerBillResume.setAdapter(billsAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerBillResume.getContext(),
                layoutManager.getOrientation());
        if (recyclerBillResume.getItemDecorationCount() == 0) recyclerBillResume.addItemDecoration(dividerItemDecoration);


        // A new type adapter replaces the old one on every call, so the type selection resets
        // along with the contract.
        horizontalLayoutManager = new LinearLayoutManager(ResumeYearActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontalAdapter = new BillsHorizontalAdapter(ResumeYearActivity.this, ResumeYearActivity.this);
        recyclerHorizontal.setLayoutManager(horizontalLayoutManager);
        // Only the first bill type starts selected
        for(int i = 0; i < horizontalAdapter.selectedFlags.length; i++) {
            horizontalAdapter.selectedFlags[i] = 0;
        }
        horizontalAdapter.selectedFlags[0] = 1;
        recyclerHorizontal.setAdapter(horizontalAdapter);

        // Each call fills these lists again. Only types "I" and "C" are collected here.
        internetBills.clear();
        cleaningBills.clear();
        for(Bill bill: reservation.getBills()) {
            if(bill.getType().equals("I")) {
                internetBills.add(bill);
            } else if(bill.getType().equals("C")) {
                cleaningBills.add(bill);
            }
        }
        // Built once from the vertical layout manager and shared by the internet and cleaning
        // lists.
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(recyclerBillResume.getContext(),
                layoutManager.getOrientation());

        // With no bills of a type, its empty label shows and its list gets no adapter.
        if(internetBills.size() > 0) {
            tvInternetEmpty.setVisibility(View.INVISIBLE);
            layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
            internetAdapter = new BillsAdapter(internetBills, ResumeYearActivity.this, ResumeYearActivity.this);
            recyclerInternet.setLayoutManager(layoutManager);
            recyclerInternet.setAdapter(internetAdapter);
            if (recyclerInternet.getItemDecorationCount() == 0) recyclerInternet.addItemDecoration(dividerItemDecoration1);
        } else {
            tvInternetEmpty.setVisibility(View.VISIBLE);
            recyclerInternet.setAdapter(null);
        }

        if(cleaningBills.size() > 0) {
            tvCleaningEmpty.setVisibility(View.INVISIBLE);
            layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
            cleaningAdapter = new BillsAdapter(cleaningBills, ResumeYearActivity.this, ResumeYearActivity.this);
            recyclerCleaning.setLayoutManager(layoutManager);
            recyclerCleaning.setAdapter(cleaningAdapter);
            if (recyclerCleaning.getItemDecorationCount() == 0) recyclerCleaning.addItemDecoration(dividerItemDecoration1);
        } else {
            tvCleaningEmpty.setVisibility(View.VISIBLE);
            recyclerCleaning.setAdapter(null);
        }
    }

    @OnClick(R.id.btnBack2)
    public void onViewClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnPayBill2)
    public void onPayBillClicked() {
        // The contract goes out in the order populateViews left it, reversed from how it arrived;
        // PayBillActivity sorts its bills again.
        Intent intent = new Intent(ResumeYearActivity.this, PayBillActivity.class);
        intent.putExtra("RF # ", reservation);
        intent.putExtra("user", user);
        startActivity(intent);
    }

    @Override
    public void onDepositClicked(Deposit deposit) {
        // Each kind of item goes under its own extra key, and regularizations use the lowercase
        // key "regularization"; the customer name always comes from the current contract.
        Intent intent = new Intent(ResumeYearActivity.this, DatailsBillActivity.class);
        intent.putExtra("Deposit", deposit);
        intent.putExtra("UserName", reservation.getCustomerName());
        startActivity(intent);
    }

    @Override
    public void onFeeClick(Fee fee) {
        Intent intent = new Intent(ResumeYearActivity.this, DatailsBillActivity.class);
        intent.putExtra("Fee", fee);
        intent.putExtra("UserName", reservation.getCustomerName());
        startActivity(intent);
    }

    @Override
    public void onRentClick(Rent rent) {
        Intent intent = new Intent(ResumeYearActivity.this, DatailsBillActivity.class);
        intent.putExtra("Rent", rent);
        intent.putExtra("UserName", reservation.getCustomerName());
        startActivity(intent);
    }

    @Override
    public void onRepairClick(Repair repair) {
        Intent intent = new Intent(ResumeYearActivity.this, DatailsBillActivity.class);
        intent.putExtra("Repair", repair);
        intent.putExtra("UserName", reservation.getCustomerName());
        startActivity(intent);
    }

    @Override
    public void onRegularizationClick(Adjustment adjustment) {
        Intent intent = new Intent(ResumeYearActivity.this, DatailsBillActivity.class);
        intent.putExtra("regularization", adjustment);
        intent.putExtra("UserName", reservation.getCustomerName());
        startActivity(intent);
    }

    @Override
    public void onBillTypeSelected(String type, int position) {
        // Scrolls the tapped type into view before the utility list is rebuilt.
        horizontalLayoutManager.smoothScrollToPosition(recyclerHorizontal, new RecyclerView.State(), position);
        // Display names map to bill codes: Water to W, Gas to G, Electricity to E. Each case
        // points utilityBills at a new list, so the list populateViews later clears is the last
        // one chosen. Any other name keeps the current list, which is still shown again below.
        switch (type) {
            case "Water":
                utilityBills = new ArrayList<>();
                for(Bill bill: reservation.getBills()) {
                    if(bill.getType().equals("W")) {
                        utilityBills.add(bill);
                    }
                }
                break;
            case "Gas":
                utilityBills = new ArrayList<>();
                for(Bill bill: reservation.getBills()) {
                    if(bill.getType().equals("G")) {
                        utilityBills.add(bill);
                    }
                }
                break;
            case "Electricity":
                utilityBills = new ArrayList<>();
                for(Bill bill: reservation.getBills()) {
                    if(bill.getType().equals("E")) {
                        utilityBills.add(bill);
                    }
                }
                break;
        }

        if (utilityBills != null && utilityBills.size() == 0) {
            tvBillsEmpty.setVisibility(View.VISIBLE);
        } else {
            tvBillsEmpty.setVisibility(View.INVISIBLE);
        }
        layoutManager = new LinearLayoutManager(ResumeYearActivity.this, RecyclerView.VERTICAL, false);
        // A fresh adapter is set rather than notifying the old one, because utilityBills may now
        // be a different list object.
        billsAdapter = new BillsAdapter(utilityBills, ResumeYearActivity.this, ResumeYearActivity.this);
        recyclerBillResume.setLayoutManager(layoutManager);
        recyclerBillResume.setAdapter(billsAdapter);
        // Only redraws the type buttons; selectedFlags is not changed by this activity here.
        horizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBillClicked(Bill bill) {
        Intent intent = new Intent(ResumeYearActivity.this, DatailsBillActivity.class);
        intent.putExtra("Bill", bill);
        intent.putExtra("UserName", reservation.getCustomerName());
        startActivity(intent);
    }
}
