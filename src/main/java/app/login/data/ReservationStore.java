/*
 * Holds the API service and the preferences that ReservationPresenter reads to request a
 * reservation.
 */
package app.login.data;

import android.content.SharedPreferences;

import app.api.ApiService;

public class ReservationStore implements ReservationContract {
	public ApiService api;
	public SharedPreferences prefs;
}
