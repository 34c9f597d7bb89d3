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
import d.e.a.a.d.b.w;

public final class AppComponentImpl implements AppComponent{
	public f.a.a_2<SharedPreferences> provideRepositoryProvider;
	public ActivityInjector activityInjector;
	public f.a.a_2<ApiService> provideRemoteSourceProvider;

	/**
	 * Both providers are created once here. Only the activity the given injector was built for is
	 * visible to the provide methods.
	 */
	public AppComponentImpl(Builder builder, AccessMarker marker) {
		ContextModule contextModule = builder.contextModule;
		provideRepositoryProvider = e.a.a_2.a(new PreferencesProvider(contextModule));
		activityInjector = builder.activityInjector;
		RetrofitModule retrofitModule = builder.retrofitModule;
		provideRemoteSourceProvider = e.a.a_2.a(new ApiServiceProvider(retrofitModule));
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
		loginPresenter.apiService = provideRemoteSourceProvider.get();
		injector.injectLoginContract(loginPresenter);
		w.a(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return loginPresenter;
	}

	public final LoginViewContract provideLocalSource() {
		ActivityInjector injector = activityInjector;
		LoginController loginController = new LoginController();
		loginController.loginContract = provideRemoteSource();
		loginController.preferences = provideRepositoryProvider.get();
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
		loginController.view = view;
		// This is null unless the injector was built for RememberPassActivity.
		loginController.rememberPassActivity = activityInjector.rememberPassActivity;
		injector.injectLoginViewContract(loginController);
		w.a(loginController, "Cannot return null from a non-@Nullable @Provides method");
		return loginController;
	}

	public final PaymentPresenter provideRepository() {
		ActivityInjector injector = activityInjector;
		PaymentPresenterImpl paymentPresenter = new PaymentPresenterImpl();
		paymentPresenter.preferences = provideRepositoryProvider.get();
		paymentPresenter.loginContract = provideRemoteSource();
		ActivityInjector repositoryInjector = activityInjector;
		// The repository is built inline rather than through a provide method, so each presenter
		// gets its own PaymentRepository.
		PaymentRepository paymentRepository = new PaymentRepository();
		paymentRepository.apiService = provideRemoteSourceProvider.get();
		paymentRepository.preferences = provideRepositoryProvider.get();
		repositoryInjector.injectDataSource(paymentRepository);
		w.a(paymentRepository, "Cannot return null from a non-@Nullable @Provides method");
		paymentPresenter.repository = paymentRepository;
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
		paymentPresenter.view = view;
		ActivityInjector activities = activityInjector;
		paymentPresenter.detailsBillActivity = activities.detailsBillActivity;
		paymentPresenter.payBillActivity = activities.payBillActivity;
		injector.injectPaymentPresenter(paymentPresenter);
		w.a(paymentPresenter, "Cannot return null from a non-@Nullable @Provides method");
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
