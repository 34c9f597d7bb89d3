/*
 * Display callbacks for the payment submission's text reply or its failure.
 */
package app.payments.view;

public interface ErrorView
{
    void showMessage(String errorMessage);
    void showFailure();
}
