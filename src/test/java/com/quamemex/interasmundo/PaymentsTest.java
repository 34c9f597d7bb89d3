/*
 * Tests the bills screens against the backend's data for reservation "501": the contract list,
 * each contract's summary grouped by kind of charge, the detail screen for each kind, downloading
 * bill files, and choosing which unpaid items to pay. contract signs in and fetches a contract
 * straight through the app's Retrofit client, and the tests pass it to screens as the "RF # "
 * extra. The payment flow runs from PayBillActivity to the web payment page and back, and the
 * redirect is followed by hand. Afterwards the returned contract and the backend's tenant data
 * show which items carry the payment id.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamemex.interasmundo.UI.Payments.BillsActivity;
import com.quamemex.interasmundo.UI.Payments.DatailsBillActivity;
import com.quamemex.interasmundo.UI.Payments.PayBillActivity;
import com.quamemex.interasmundo.UI.Payments.ResumeYearActivity;
import com.quamemex.interasmundo.UI.Payments.WebViewActivity;
import com.quamemex.interasmundo.UI.Register.ui.PaymentViewActivity;
import com.google.gson.Gson;

import app.di.RetrofitModule;
import app.model.Bill;
import app.model.Contract;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** On a tall screen, so that every row of the lists is laid out. */
@Config(qualifiers = "h2000dp")
public class PaymentsTest extends AppTest {

    /**
     * Signs in first so the token in the preferences is accepted, then asks the backend for the
     * bills of reservation "501". Index 0 is contract 9001, which has items in every group; index
     * 1 has no items in any group.
     */
    private Contract contract(int index) throws Exception {
        signIn(EMAIL, PASSWORD);
        return new RetrofitModule().provideRetrofit().getBillsForReservation(prefs().getString("Token", ""), "501")
                .execute().body().getData().get(index);
    }

    /**
     * getChildAt counts only the rows that are laid out, so position is a row's place on screen.
     * That is why the class runs on a tall screen.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource that the row button's background was made from.
     * shape_bill_type_paid marks a paid item and shape_bill_type an unpaid one.
     */
    private static int shape(RecyclerView list, int position) {
        return shadowOf(list.getChildAt(position).findViewById(R.id.button).getBackground()).getCreatedFromResId();
    }

    private ResumeYearActivity summary(Contract contract) {
        return Robolectric.buildActivity(ResumeYearActivity.class, new Intent().putExtra("RF # ", contract)).setup().get();
    }

    @Test
    public void paymentsListsTheContractsAndOpensTheSummary() throws Exception {
        signIn(EMAIL, PASSWORD);
        BillsActivity activity = Robolectric.buildActivity(BillsActivity.class).setup().get();
        // Two contracts are listed; the second row must open the summary for contract 9002.
        await(() -> activity.recyclerBills.getChildCount() == 2);
        assertEquals("Cordoba Flat 3B", text(activity.recyclerBills, 0, R.id.textViewReference));
        assertEquals("30/06/2027\n01/09/2026", text(activity.recyclerBills, 0, R.id.textViewDate));
        click(activity.recyclerBills.getChildAt(1));
        Intent summary = next(activity);
        assertEquals(ResumeYearActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(9002, ((Contract) summary.getParcelableExtra("RF # ")).getId());
    }

    @Test
    public void summaryShowsEveryGroupWithAmountsAndPaidState() throws Exception {
        ResumeYearActivity activity = summary(contract(0));
        // Each group has its own list. A row's button gives the item's amount and its background
        // gives the paid state: here the deposit of 400€ is paid and the fee of 150€ is not.
        assertEquals("400€", text(activity.recyclerDeposit, 0, R.id.button));
        assertEquals(R.drawable.shape_bill_type_paid, shape(activity.recyclerDeposit, 0));
        assertEquals("150€", text(activity.recyclerFee, 0, R.id.button));
        assertEquals(R.drawable.shape_bill_type, shape(activity.recyclerFee, 0));
        assertEquals("01/10/2026 - 31/10/2026", text(activity.recyclerRents, 0, R.id.tvDate));
        assertEquals(R.drawable.shape_bill_type, shape(activity.recyclerRents, 0));
        // The first rent row is unpaid and the second paid, while the detail test shows the
        // contract's rent at index 1 as the pending one, so summary rows need not follow the
        // contract's order.
        assertEquals(R.drawable.shape_bill_type_paid, shape(activity.recyclerRents, 1));
        assertEquals("Boiler check", text(activity.recyclerRepairs, 0, R.id.tvDate));
        assertEquals("30/09/2026 - Water adjustment", text(activity.recyclerRegularization, 0, R.id.tvDate));
        // A regularization can be negative, and the minus sign is kept in the amount text.
        assertEquals("-5€", text(activity.recyclerRegularization, 0, R.id.button));
        assertEquals("Gas \n 15/10/2026", text(activity.recyclerBillResume, 0, R.id.tvDate));
        assertEquals("45.50€", text(activity.recyclerBillResume, 0, R.id.button));
        assertEquals("20€", text(activity.recyclerInternet, 0, R.id.button));
        assertEquals("15€", text(activity.recyclerCleaning, 0, R.id.button));

        // Tapping the third bill-type button swaps the bill list to that type's bills, here a
        // single paid bill of 12.25€.
        click(activity.recyclerHorizontal.getChildAt(2).findViewById(R.id.buttonBillType));
        assertEquals("12.25€", text(activity.recyclerBillResume, 0, R.id.button));
        assertEquals(R.drawable.shape_bill_type_paid, shape(activity.recyclerBillResume, 0));
        assertEquals(1, activity.recyclerBillResume.getAdapter().getItemCount());

        // Tapping a fee row opens its details with the tenant's name and the item under the "Fee"
        // key. The summary's own pay button then opens the pay screen.
        click(activity.recyclerFee.getChildAt(0));
        Intent details = next(activity);
        assertEquals(DatailsBillActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Ana Garcia", details.getStringExtra("UserName"));
        assertTrue(details.hasExtra("Fee"));
        click(activity, R.id.btn_pay_bill);
        assertEquals(PayBillActivity.class.getName(), nextName(activity));
    }

    /**
     * Fails unless every group shows its empty label and has either no adapter or an empty one;
     * both cases count as showing nothing.
     */
    private static void showsNothing(ResumeYearActivity activity) {
        for (TextView empty : new TextView[]{activity.tvDepositEmpty, activity.tvFeesEmpty, activity.tvRentsEmpty,
                activity.tvRepairsEmpty, activity.tvRegularizationEmpty, activity.tvBillsEmpty, activity.tvInternetEmpty,
                activity.tvCleaningEmpty}) {
            assertEquals(View.VISIBLE, empty.getVisibility());
        }
        for (RecyclerView list : new RecyclerView[]{activity.recyclerDeposit, activity.recyclerFee, activity.recyclerRents,
                activity.recyclerRepairs, activity.recyclerRegularization, activity.recyclerBillResume,
                activity.recyclerInternet, activity.recyclerCleaning}) {
            assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
        }
    }

    @Test
    public void emptyGroupsShowTheirLabel() throws Exception {
        showsNothing(summary(contract(1)));
        // The same screen handed another contract shows only that one's items.
        ResumeYearActivity activity = summary(contract(0));
        activity.onNewIntent(new Intent().putExtra("RF # ", contract(1)));
        showsNothing(activity);
    }

    /**
     * Opens the detail screen with one item under key, which chooses the kind of item it is shown
     * as. The tenant's name comes through as a separate "UserName" extra.
     */
    private DatailsBillActivity details(String key, Parcelable item) {
        return Robolectric.buildActivity(DatailsBillActivity.class,
                new Intent().putExtra(key, item).putExtra("UserName", "Ana Garcia")).setup().get();
    }

    @Test
    public void detailsShowEachKindWithItsAmountDatesAndState() throws Exception {
        Contract contract = contract(0);
        // The paid deposit shows the pay string as its state and hides the pay button.
        DatailsBillActivity deposit = details("Deposit", contract.getDeposits().get(0));
        assertEquals(deposit.getString(R.string.deposit_), deposit.tvTitlePayment.getText().toString());
        assertEquals("Ana Garcia", deposit.textViewNameOwner.getText().toString());
        assertEquals("20/08/2026", deposit.textViewMonth.getText().toString());
        assertEquals(deposit.getString(R.string.pay), deposit.textViewStateBill.getText().toString());
        assertEquals(View.GONE, deposit.btnPayBill.getVisibility());

        // This rent is pending, so its pay button is shown and leads to PaymentViewActivity.
        DatailsBillActivity rent = details("Rent", contract.getRents().get(1));
        assertEquals("01/10/2026 - 31/10/2026", rent.textViewMonth.getText().toString());
        assertEquals("380€", rent.textViewPrice.getText().toString());
        assertEquals(rent.getString(R.string.pending), rent.textViewStateBill.getText().toString());
        click(rent, R.id.btnPayBill);
        assertEquals(PaymentViewActivity.class.getName(), nextName(rent));

        DatailsBillActivity repair = details("Repair", contract.getRepairs().get(0));
        assertEquals("Broken window", repair.tvInfoText.getText().toString());
        assertEquals("25.50€", repair.textViewPrice.getText().toString());

        // Regularizations are passed under the lowercase "regularization" key, unlike the other
        // kinds.
        DatailsBillActivity regularization = details("regularization", contract.getRegularizations().get(0));
        assertEquals("Water adjustment", regularization.tvInfoText.getText().toString());

        // Only a bill with files to fetch shows the download and scanned buttons; the second bill
        // shows neither.
        DatailsBillActivity bill = details("Bill", contract.getBills().get(0));
        assertEquals("01/09/2026 - 30/09/2026", bill.textViewMonth.getText().toString());
        assertEquals(View.VISIBLE, bill.btnDownloadBill.getVisibility());
        assertEquals(View.VISIBLE, bill.btnScannedBill.getVisibility());
        DatailsBillActivity plain = details("Bill", contract.getBills().get(1));
        assertEquals(View.GONE, plain.btnDownloadBill.getVisibility());
        assertEquals(View.GONE, plain.btnScannedBill.getVisibility());
    }

    @Test
    public void billBreakdownAndScannedBillAreDownloadedAndOpened() throws Exception {
        Path storage = storage();
        DatailsBillActivity activity = details("Bill", contract(0).getBills().get(0));
        click(activity, R.id.btnDownloadBill);
        // The download first asks for storage permission with request code 100. The grant and its
        // result are delivered by hand, and only then does the download run.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The breakdown is saved in the shared Download folder and must contain the breakdown text
        // of bill 11.
        Path breakdown = storage.resolve("Download/301.pdf");
        await(() -> Files.exists(breakdown) && ShadowToast.getTextOfLatestToast() != null);
        assertTrue(new String(Files.readAllBytes(breakdown)).contains("Breakdown of bill 11"));
        // The viewer intent is read only after the main looper has advanced a second, and it
        // carries the PDF MIME type.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("application/pdf", next(activity).getType());

        click(activity, R.id.btn_scanned_bill);
        Path scanned = storage.resolve("Download/bill-11.pdf");
        // The scanned copy downloads the same way, and a second toast marks its end. This first
        // opening uses ACTION_VIEW, while the later one from the folder is checked by type.
        await(() -> ShadowToast.shownToastCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(new String(Files.readAllBytes(scanned)).contains("Scanned bill 11"));
        assertEquals(Intent.ACTION_VIEW, next(activity).getAction());
        // Once downloaded, the scanned bill opens from the Download folder.
        click(activity, R.id.btn_scanned_bill);
        assertEquals("application/pdf", next(activity).getType());
    }

    private PayBillActivity pay(Contract contract) {
        PayBillActivity activity = Robolectric.buildActivity(PayBillActivity.class,
                new Intent().putExtra("RF # ", contract).putExtra("user", (Parcelable) null)).setup().get();
        // The main looper is advanced two seconds before any test reads the list or the total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void payingOffersTheUnpaidItemsAndKeepsTheTotal() throws Exception {
        Contract contract = contract(0);
        // A second unpaid internet bill: internet bills are not sent for payment, so none is offered.
        Gson gson = new Gson();
        // The copy is made by a Gson round trip, so the added bill is a separate object with the
        // same fields as the fourth bill.
        contract.getBills().add(gson.fromJson(gson.toJson(contract.getBills().get(3)), Bill.class));
        PayBillActivity activity = pay(contract);
        // The rows come in pairs per type: every even row has id -1 and every odd row carries a
        // real item. E and G rows come first, then rent, repair and regularization.
        String[] types = {"E", "E", "G", "G", "RENT", "RENT", "REPAIR", "REPAIR", "REGULARIZATION", "REGULARIZATION"};
        assertEquals(types.length, activity.bills.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], activity.bills.get(i).getType());
            assertEquals(i % 2 == 0, activity.bills.get(i).getId() == -1);
        }
        // Every offered item starts selected, and 476€ is their sum.
        assertEquals("476€", activity.tvTotalAmount.getText().toString());

        // Each tap on an item row takes it out of the total. Row 3 is the gas bill, so 476€ drops
        // by 45.50€ to 430.50€.
        click(activity.recycler.getChildAt(3));
        assertEquals("430.50€", activity.tvTotalAmount.getText().toString());
        // Removing rows 1, 5 and 7 leaves only the -5€ regularization. A negative total shows the
        // warning and hides Pay.
        for (int row : new int[]{1, 5, 7}) {
            click(activity.recycler.getChildAt(row));
        }
        assertEquals("-5€", activity.tvTotalAmount.getText().toString());
        assertEquals(View.VISIBLE, activity.tvNegative.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnPay.getVisibility());
        // Removing the last item gives 0€. The warning goes away, but Pay stays hidden.
        click(activity.recycler.getChildAt(9));
        assertEquals("0€", activity.tvTotalAmount.getText().toString());
        assertEquals(View.GONE, activity.tvNegative.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnPay.getVisibility());
    }

    /** Sends the unpaid items but the gas bill, pressing Pay twice, and opens the backend's payment page. */
    private static WebViewActivity paymentPage(PayBillActivity activity) {
        // Row 3 is the gas bill, so it stays unpaid while the rest of the unpaid items are sent.
        click(activity.recycler.getChildAt(3));
        click(activity, R.id.btn_pay);
        click(activity, R.id.btn_pay);
        // The pay screen finishes once the selection is sent, and its next intent opens the web
        // page with the HTML in the "html" extra.
        await(activity::isFinishing);
        Intent page = next(activity);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
    }

    /** The address of the page's link with the given text. */
    private static String link(WebViewActivity web, String text) {
        // text goes into the pattern as written, so callers pass plain words with no regex
        // metacharacters. The link address is the first capture group.
        Matcher link = Pattern.compile("href=\"([^\"]*)\">" + text + "<").matcher(web.getIntent().getStringExtra("html"));
        assertTrue(link.find());
        return link.group(1);
    }

    @Test
    public void payingSendsTheSelectionOnceAndShowsTheSummaryWithItPaid() throws Exception {
        PayBillActivity activity = pay(contract(0));
        WebViewActivity web = paymentPage(activity);
        // The page's Pay link, as the web view follows it: the backend redirects to the outcome.
        HttpURLConnection pay = (HttpURLConnection) new URL(link(web, "Pay")).openConnection();
        // Redirects are not followed, so the 303 status and its Location header can be read and
        // handed to the web view client, as the web view itself would do.
        pay.setInstanceFollowRedirects(false);
        assertEquals(303, pay.getResponseCode());
        shadowOf(web.webview).getWebViewClient().shouldOverrideUrlLoading(web.webview, pay.getHeaderField("Location"));
        assertEquals(web.getString(R.string.payment_ok), ShadowToast.getTextOfLatestToast());
        await(web::isFinishing);
        Contract paid = next(web).getParcelableExtra("RF # ");
        assertEquals(9001, paid.getId());
        for (Bill bill : paid.getBills()) {
            // Only the bills numbered 12 and 13 end up with status 1; the failure message names
            // the bill's type.
            assertEquals(bill.getType() + " paid", bill.getNumber() == 12 || bill.getNumber() == 13, bill.getStatus() == 1);
        }
        // The payment id 90001 is written on the paid bill, the second rent and the first repair,
        // but not on the second repair.
        assertEquals(90001, paid.getBills().stream().filter(b -> b.getNumber() == 12).findFirst().get().getId());
        assertEquals(90001, paid.getRents().get(1).getPaymentId());
        assertEquals(90001, paid.getRepairs().get(0).getPaymentId());
        assertFalse(paid.getRepairs().get(1).getPaymentId() != 0);
        // Pay was pressed twice in paymentPage, yet nothing more was started from the pay screen.
        assertNull("sent once", next(activity));
    }

    @Test
    public void failedPaymentShowsTheFailureAndLeaves() throws Exception {
        WebViewActivity web = paymentPage(pay(contract(0)));
        // Following the Cancel link counts as a failed payment: the failure toast shows and the
        // screen finishes.
        shadowOf(web.webview).getWebViewClient().shouldOverrideUrlLoading(web.webview, link(web, "Cancel"));
        assertEquals(web.getString(R.string.payment_ko), ShadowToast.getTextOfLatestToast());
        await(web::isFinishing);
        // No item carries the payment's id.
        assertTrue(link(web, "Cancel").contains("/90001/"));
        assertFalse(backend.tenants.toString().contains("90001"));
    }
}
