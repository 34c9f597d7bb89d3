/*
 * Password-reminder dialog operations that PasswordRememberCallback drives after the request ends.
 */
package app.login.view;

public interface PasswordRememberView {
    public void showPasswordError(String str);
    public void showPasswordSuccess(String str);
    public void closeDialog();
}
