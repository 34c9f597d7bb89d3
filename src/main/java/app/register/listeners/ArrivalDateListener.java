/*
 * Handles the arrival date picked in a dialog. It writes the date into the activity's arrival
 * calendar and copies day, month and year into one-element arrays shared with the caller. It then
 * stores a year-month-day string and shows its formatted form in the arrival text view.
 */
package app.register.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quamemex.interasmundo.UI.Register.ui.ReservationActivity;

import app.shared.util.format.text.date.DateFormatter;

import java.util.Calendar;

public class ArrivalDateListener implements DatePickerDialog.OnDateSetListener {
    public final ReservationActivity activity;
    public final int[] days;
    public final int[] months;
    public final int[] years;

    public ArrivalDateListener(ReservationActivity activity, int[] days, int[] months, int[] years) {
        this.activity = activity;
        this.days = days;
        this.months = months;
        this.years = years;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ReservationActivity.getArrivalCalendar(activity).set(Calendar.YEAR, year);
        ReservationActivity.getArrivalCalendar(activity).set(Calendar.MONTH, month);
        ReservationActivity.getArrivalCalendar(activity).set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Values are read back from the calendar into index 0, so each array passed in needs at
        // least one element.
        this.days[0] = ReservationActivity.getArrivalCalendar(activity).get(Calendar.DAY_OF_MONTH);
        this.months[0] = ReservationActivity.getArrivalCalendar(activity).get(Calendar.MONTH);
        this.years[0] = ReservationActivity.getArrivalCalendar(activity).get(Calendar.YEAR);
        // DatePicker months start at zero, hence month + 1, and nothing is zero padded, so month
        // index 0 with day 7 ends in "-1-7".
        ReservationActivity.setArrivalDate(activity, year + "-" + (month + 1) + "-" + dayOfMonth);
        activity.textViewArrival.setText(DateFormatter.format(year + "-" + (month + 1) + "-" + dayOfMonth));
    }
}
