/*
 * Empty marker interfaces that tag which presenter callbacks each response handler accepts.
 */
package app.payments.data;

public interface PaymentContracts
{
    interface BillsCallback
    {
    }

    interface ReservationCallback
    {
    }

    interface PaymentCallback
    {
    }
}
