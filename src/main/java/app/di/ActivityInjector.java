/*
 * Carries the activity being set up into AppComponentImpl and pairs concrete presenters and
 * repositories with the interfaces they implement. Each constructor records one activity.
 * AppComponentImpl.Builder.build throws if no injector is set, and the provide methods then read
 * the activity fields to choose the views their presenters report to. The inject methods are
 * identity conversions that the component calls once on each object it builds.
 */
package app.di;

import com.quamemex.interasmundo.UI.Main.MainActivity;
import com.quamemex.interasmundo.UI.Payments.BillsActivity;
import com.quamemex.interasmundo.UI.Payments.DatailsBillActivity;
import com.quamemex.interasmundo.UI.Payments.PayBillActivity;
import com.quamemex.interasmundo.UI.Payments.WebViewActivity;
import com.quamemex.interasmundo.UI.Register.ui.UserActivity;
import com.quamemex.interasmundo.UI.Reservations.ReservationsActivity;
import com.quamemex.interasmundo.UI.ShowPDF.ui.ShowPDFActivity;
import com.quamemex.interasmundo.UI.SignContract.ui.SignContractActivity;
import com.quamemex.interasmundo.UI.User.LoginActivity;
import com.quamemex.interasmundo.UI.User.ProfileActivity;
import com.quamemex.interasmundo.UI.User.RememberPassActivity;

import app.payments.data.PaymentContracts;
import app.payments.data.PaymentRepository;
import app.payments.presenter.PaymentPresenter;
import app.payments.presenter.PaymentPresenterImpl;
import app.register.base.RegisterHolder;
import app.register.base.RegisterMarker;
import app.profile.upload.UploadContracts;
import app.profile.upload.UploadRepository;
import ui.sign.presenter.SignPresenter;
import ui.sign.presenter.SignPresenterContract;
import network.upload.ImageUploader;
import network.upload.UploadContract;
import app.login.data.LoginContract;
import app.login.data.LoginPresenter;
import app.login.data.ReservationContract;
import app.login.data.ReservationStore;
import app.login.presenter.LoginController;
import app.login.presenter.LoginViewContract;
import app.login.presenter.ReservationPresenter;
import app.login.presenter.ReservationViewContract;

/**
 * Holds the activity being injected and binds implementations to their interfaces.
 */
public class ActivityInjector {
    /**
     * Each constructor fills at most one of these fields and leaves the others null.
     * AppComponentImpl reads them directly and treats null as an absent screen: it falls back to
     * another field or hands the null on.
     */
    public MainActivity mainActivity;
    public BillsActivity billsActivity;
    public DatailsBillActivity detailsBillActivity;
    public PayBillActivity payBillActivity;
    public WebViewActivity webViewActivity;
    public UserActivity userActivity;
    public ReservationsActivity reservationsActivity;
    public SignContractActivity signContractActivity;
    public LoginActivity loginActivity;
    public ProfileActivity profileActivity;
    public RememberPassActivity rememberPassActivity;

    /**
     * Example: an injector built here has loginActivity null, so provideLoginController falls back
     * to mainActivity as the login view.
     */
    public ActivityInjector(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public ActivityInjector(BillsActivity billsActivity) {
        this.billsActivity = billsActivity;
    }

    public ActivityInjector(DatailsBillActivity datailsBillActivity) {
        this.detailsBillActivity = datailsBillActivity;
    }

    public ActivityInjector(PayBillActivity payBillActivity) {
        this.payBillActivity = payBillActivity;
    }

    public ActivityInjector(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    public ActivityInjector(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    public ActivityInjector(ReservationsActivity reservationsActivity) {
        this.reservationsActivity = reservationsActivity;
    }

    /**
     * This overload keeps no reference, so every activity field stays null and the presenters the
     * component builds get null views.
     */
    public ActivityInjector(ShowPDFActivity showPDFActivity) {
    }

    public ActivityInjector(SignContractActivity signContractActivity) {
        this.signContractActivity = signContractActivity;
    }

    public ActivityInjector(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public ActivityInjector(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public ActivityInjector(RememberPassActivity rememberPassActivity) {
        this.rememberPassActivity = rememberPassActivity;
    }

    /**
     * The inject methods return their argument unchanged, typed as the interface it implements.
     * AppComponentImpl calls them after filling an object's fields and discards the return value,
     * so the object it keeps is the concrete instance.
     */
    public PaymentContracts injectPaymentContracts(PaymentRepository paymentRepository) {
        return paymentRepository;
    }

    public PaymentPresenter injectPaymentPresenter(PaymentPresenterImpl paymentPresenterImpl) {
        return paymentPresenterImpl;
    }

    public UploadContracts injectUploadContracts(UploadRepository uploadRepository) {
        return uploadRepository;
    }

    public RegisterMarker injectRegisterMarker(RegisterHolder registerHolder) {
        return registerHolder;
    }

    public UploadContract injectUploadContract(ImageUploader imageUploader) {
        return imageUploader;
    }

    public SignPresenterContract injectSignPresenter(SignPresenter signPresenter) {
        return signPresenter;
    }

    public LoginContract injectLoginContract(LoginPresenter loginPresenter) {
        return loginPresenter;
    }

    public ReservationContract injectReservationContract(ReservationStore reservationStore) {
        return reservationStore;
    }

    public LoginViewContract injectLoginViewContract(LoginController loginController) {
        return loginController;
    }

    public ReservationViewContract injectReservationViewContract(ReservationPresenter reservationPresenter) {
        return reservationPresenter;
    }
}
