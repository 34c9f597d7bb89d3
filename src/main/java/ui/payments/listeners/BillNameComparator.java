/*
 * Orders Bill objects alphabetically by name, ignoring case, for sorting bill lists.
 */
package ui.payments.listeners;

import com.quamemex.interasmundo.UI.Payments.PayBillActivity;

import java.util.Comparator;

import app.model.Bill;

public class BillNameComparator implements Comparator {
    public BillNameComparator(PayBillActivity activity) {
    }

    @Override
    public int compare(Object first, Object second) {
        Bill firstBill = (Bill) first;
        Bill secondBill = (Bill) second;
        // Names that differ only in case, such as "Gas" and "gas", compare as 0, and a non-Bill
        // argument throws ClassCastException.
        return firstBill.getName().compareToIgnoreCase(secondBill.getName());
    }
}
