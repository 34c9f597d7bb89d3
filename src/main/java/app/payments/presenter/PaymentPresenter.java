/*
 * Empty marker interface implemented by PaymentPresenterImpl; it declares no methods.
 */
package app.payments.presenter;

public interface PaymentPresenter
{
}
