/*
 * Declares two callbacks: one receives the next URL, the other signals closing.
 */
package app.register.listeners;

public interface RegisterWebCallback {

    void onResult(String nextUrl);

    void onClose();
}
