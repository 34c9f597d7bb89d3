/*
 * Retry handler for ProfileActivity: it hides the info text and the retry button, shows the
 * progress bar, then calls loadReservation on the presenter cast to ReservationPresenter.
 */
package ui.user.listeners;

import android.view.View;

import app.login.presenter.ReservationPresenter;

import com.quamemex.interasmundo.UI.User.ProfileActivity;

/**
 * Listener para el boton reintentar de {@link com.quamemex.interasmundo.UI.User.ProfileActivity}.
 */
public class ProfileRetryListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileRetryListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Views switch before the reload, so any state the presenter sets during loadReservation
        // is not overwritten afterwards.
        activity.textViewInfoProfile.setVisibility(View.GONE);
        activity.imageButtonRetry.setVisibility(View.GONE);
        activity.progressBarProfile.setVisibility(View.VISIBLE);
        ((ReservationPresenter)activity.presenter).loadReservation();
    }
}
