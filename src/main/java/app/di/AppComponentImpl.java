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
	public Provider<SharedPreferences> provideRepositoryProvider;
	public ActivityInjector activityInjector;
	public Provider<ApiService> provideRemoteSourceProvider;

	/**
	 * Both providers are created once here. Only the activity the given injector was built for is
	 * visible to the provide methods.
	 */
	public AppComponentImpl(Builder builder, AccessMarker marker) {
		ContextModule contextModule = builder.contextModule;
		provideRepositoryProvider = DoubleCheck.provider(new PreferencesProvider(contextModule));
		activityInjector = builder.activityInjector;
		RetrofitModule retrofitModule = builder.retrofitModule;
		provideRemoteSourceProvider = DoubleCheck.provider(new ApiServiceProvider(retrofitModule));
	}

	public static Builder builder() {
		return new Builder(null);
	}

	/**
	 * Builds a new LoginPresenter on every call, so provideLocalSource and provideRepository each
	 * get their own.
	 */
	public final LoginContract provideRemoteSource() {
		ActivityInjector injector = activityInjector;
		LoginPresenter loginPresenter = new LoginPresenter();
		loginPresenter.api = provideRemoteSourceProvider.get();
		injector.injectLoginContract(loginPresenter);
		Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return loginPresenter;
	}

	public final LoginViewContract provideLocalSource() {
		ActivityInjector injector = activityInjector;
		LoginController loginController = new LoginController();
		loginController.loginPresenter = provideRemoteSource();
		loginController.prefs = provideRepositoryProvider.get();
		ActivityInjector activities = activityInjector;
		// The login screen takes precedence over the main screen as view
		LoginView view = activities.loginActivity;
		// If neither screen is set, the view stays null, which happens with an injector built for
		// any other activity.
		if (view == null) {
			view = activities.mainActivity;
			if (view == null) {
				view = null;
			}
		}
		loginController.loginView = view;
		// This is null unless the injector was built for RememberPassActivity.
		loginController.passwordView = activityInjector.rememberPassActivity;
		injector.injectLoginViewContract(loginController);
		Preconditions.checkNotNull(loginController, "Cannot return null from a non-@Nullable @Provides method");
		return loginController;
	}

	public final PaymentPresenter provideRepository() {
		ActivityInjector injector = activityInjector;
		PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl();
		paymentPresenter.preferences = provideRepositoryProvider.get();
		paymentPresenter.loginRepository = provideRemoteSource();
		ActivityInjector repositoryInjector = activityInjector;
		// The repository is built inline rather than through a provide method, so each presenter
		// gets its own PaymentRepository.
		PaymentRepository paymentRepository = new PaymentRepository();
		paymentRepository.apiService = provideRemoteSourceProvider.get();
		paymentRepository.preferences = provideRepositoryProvider.get();
		repositoryInjector.injectDataSource(paymentRepository);
		Preconditions.checkNotNull(paymentRepository, "Cannot return null from a non-@Nullable @Provides method");
		paymentPresenter.paymentRepository = paymentRepository;
		ActivityInjector viewSource = activityInjector;
		// First available of bills, reservations and web view screens
		BillsView view = viewSource.billsActivity;
		// Each ActivityInjector constructor sets at most one of these fields. If none is set, the
		// presenter is left with a null view.
		if (view == null) {
			view = viewSource.reservationsActivity;
			if (view == null) {
				view = viewSource.webViewActivity;
				if (view == null) {
					view = null;
				}
			}
		}
		paymentPresenter.billsView = view;
		ActivityInjector activities = activityInjector;
		paymentPresenter.reservationView = activities.detailsBillActivity;
		paymentPresenter.errorView = activities.payBillActivity;
		injector.injectPaymentPresenter(paymentPresenter);
		Preconditions.checkNotNull(paymentPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return paymentPresenter;
	}

	public static final class Builder {
		public ContextModule contextModule;
		public ActivityInjector activityInjector;
		public RetrofitModule retrofitModule;

		public Builder(AccessMarker marker) { }

		/**
		 * ContextModule and ActivityInjector are required; RetrofitModule defaults to a new
		 * instance when it is unset.
		 */
		public AppComponent build() {
			if (contextModule == null){
			throw new IllegalStateException(
			ContextModule.class.getCanonicalName() + " must be set");
			}
			if (activityInjector == null){
			throw new IllegalStateException(
			ActivityInjector.class.getCanonicalName() + " must be set");
			}
			if (retrofitModule == null)
			{ retrofitModule = new RetrofitModule(); }
			return new AppComponentImpl(this, null);
		}
	}
}
