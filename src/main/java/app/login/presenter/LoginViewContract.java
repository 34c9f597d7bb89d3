/*
 * Marker interface implemented by LoginController; it declares no methods.
 */
package app.login.presenter;

public interface LoginViewContract {
	
}
