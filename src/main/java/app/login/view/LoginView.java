/*
 * Login screen operations that LoginController drives: errors, the logged-in user, home navigation
 * and hiding progress.
 */
package app.login.view;

import app.model.LoginResult;

public interface LoginView {
    public void hideProgress();
    public void showUser(LoginResult result);
    public void showHome();
    public void showError(String error);
}
