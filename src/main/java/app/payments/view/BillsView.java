/*
 * Callbacks the bills screen implements for the list, empty, server-error and failure states.
 */
package app.payments.view;

import app.model.Contract;

import java.util.List;

public interface BillsView {
    void showBills(List<Contract> bills);
    void showEmpty();
    void showError(String message);
    void showFailure();
}
