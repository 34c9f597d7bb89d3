/*
 * Assembles the login and payment presenters with their repositories, shared preferences and API
 * service. Builder collects a ContextModule, an ActivityInjector and an optional RetrofitModule;
 * build checks them and passes itself to the constructor. The constructor wraps the preference and
 * API factories in DoubleCheck, so each is created once per component and shared by everything it
 * builds. Each provide method makes fresh objects, fills their fields and picks views from the
 * injector's activity fields by null fallback.
 */
package app.di;

import android.content.SharedPreferences;

import app.api.ApiService;
import app.payments.data.PaymentRepository;
import app.payments.presenter.PaymentPresenter;
import app.payments.presenter.PaymentPresenterImpl;
import app.payments.view.BillsView;
import app.login.data.LoginContract;
import app.login.data.LoginPresenter;
import app.login.presenter.LoginController;
import app.login.presenter.LoginViewContract;
import app.login.view.LoginView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent{
	public Provider<SharedPreferences> preferencesProvider;
	public ActivityInjector activityInjector;
	public Provider<ApiService> apiServiceProvider;

	/**
	 * DoubleCheck defers each factory call to the first get() and returns that same instance
	 * afterwards. Builder fields are read only here, so later changes to the builder don't reach
	 * this component.
	 */
	public AppComponentImpl(Builder builder, AccessMarker marker) {
		preferencesProvider = DoubleCheck.provider(new PreferencesProvider(builder.contextModule));
		activityInjector = builder.activityInjector;
		apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(builder.retrofitModule));
	}

	/**
	 * The builder starts empty: set contextModule and activityInjector before build(), or it
	 * throws IllegalStateException.
	 */
	public static Builder builder() {
		return new Builder(null);
	}

	/**
	 * Builds a new LoginPresenter on every call, so provideLoginController and
	 * providePaymentPresenter each get their own.
	 */
	public final LoginContract provideLoginPresenter() {
		LoginPresenter loginPresenter = new LoginPresenter();
		// Every object this component builds shares the one ApiService that the cached provider
		// created on first use.
		loginPresenter.api = apiServiceProvider.get();
		activityInjector.injectLoginContract(loginPresenter);
		Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return loginPresenter;
	}

	public final LoginViewContract provideLoginController() {
		LoginController loginController = new LoginController();
		loginController.loginPresenter = provideLoginPresenter();
		loginController.prefs = preferencesProvider.get();
		// The login screen takes precedence over the main screen as view
		LoginView view = activityInjector.loginActivity;
		// Example: an injector from MainActivity has loginActivity null, so the controller reports
		// to mainActivity. For activities other than these two, both fields are null and loginView
		// stays null.
		if (view == null) {
			view = activityInjector.mainActivity;
		}
		loginController.loginView = view;
		// This is null unless the injector was built from RememberPassActivity.
		loginController.passwordView = activityInjector.rememberPassActivity;
		activityInjector.injectLoginViewContract(loginController);
		Preconditions.checkNotNull(loginController, "Cannot return null from a non-@Nullable @Provides method");
		return loginController;
	}

	public final PaymentPresenter providePaymentPresenter() {
		PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl();
		paymentPresenter.preferences = preferencesProvider.get();
		paymentPresenter.loginRepository = provideLoginPresenter();
		// Each payment presenter gets its own repository, but the repository's ApiService and
		// SharedPreferences are the same cached instances the presenter uses.
		PaymentRepository paymentRepository = new PaymentRepository();
		paymentRepository.apiService = apiServiceProvider.get();
		paymentRepository.preferences = preferencesProvider.get();
		activityInjector.injectPaymentContracts(paymentRepository);
		Preconditions.checkNotNull(paymentRepository, "Cannot return null from a non-@Nullable @Provides method");
		paymentPresenter.paymentRepository = paymentRepository;
		// First available of bills, reservations and web view screens
		BillsView view = activityInjector.billsActivity;
		// Example: with an injector from WebViewActivity, the first two fields are null and
		// billsView ends up as the web view screen. With none of the three set, it is null.
		if (view == null) {
			view = activityInjector.reservationsActivity;
			if (view == null) {
				view = activityInjector.webViewActivity;
			}
		}
		paymentPresenter.billsView = view;
		// These stay null unless the injector came from DatailsBillActivity or PayBillActivity
		// respectively.
		paymentPresenter.reservationView = activityInjector.detailsBillActivity;
		paymentPresenter.errorView = activityInjector.payBillActivity;
		activityInjector.injectPaymentPresenter(paymentPresenter);
		Preconditions.checkNotNull(paymentPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return paymentPresenter;
	}

	public static final class Builder {
		public ContextModule contextModule;
		public ActivityInjector activityInjector;
		public RetrofitModule retrofitModule;

		public Builder(AccessMarker marker) { }

		public AppComponent build() {
			if (contextModule == null){
			throw new IllegalStateException(
			ContextModule.class.getCanonicalName() + " must be set");
			}
			if (activityInjector == null){
			throw new IllegalStateException(
			ActivityInjector.class.getCanonicalName() + " must be set");
			}
			// Only the retrofit module has a default. A fresh RetrofitModule builds the client
			// when the API provider is first read.
			if (retrofitModule == null)
			{ retrofitModule = new RetrofitModule(); }
			return new AppComponentImpl(this, null);
		}
	}
}
