/*
 * Holds the two payment outcome strings as shared CharSequence constants.
 */
package app.main.core.util;

public class PaymentStatus {
    public static final CharSequence PAYMENT_KO = "paymentko";
    public static final CharSequence PAYMENT_OK = "paymentok";
}
