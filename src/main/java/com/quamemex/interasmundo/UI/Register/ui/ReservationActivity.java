/*
 * Lets the user pick arrival and departure dates and one of two locations for the Customer
 * received from the previous screen, checks the dates, and passes the customer on to
 * ContactActivity. The date pickers report to ArrivalDateListener and DepartureDateListener, which
 * get this activity and one-element day, month and year arrays. The static accessors let outside
 * code set the date strings and reach the two live calendars the Next checks read. Back returns
 * the customer as an OK result, so the previous screen receives the changes made here.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.quamemex.interasmundo.R;

import app.ui.helper.ViewUtils;
import app.model.Customer;
import app.register.listeners.ArrivalDateListener;
import app.register.listeners.DepartureDateListener;
import app.shared.util.format.text.date.DateFormatter;

import java.util.Calendar;

public class ReservationActivity extends AppCompatActivity {

    @BindView(R.id.textViewArrival)
    public TextView textViewArrival;
    @BindView(R.id.textViewDeparture)
    public TextView textViewDeparture;
    @BindView(R.id.buttonMalaga)
    public Button buttonMalaga;
    @BindView(R.id.buttonCordoba)
    public Button buttonCordoba;

    /**
     * Copied to the customer unchanged on Next; null until something sets it.
     */
    public String arrivalDate;
    /**
     * Read by the arrival check; onResume moves it to the customer's stored arrival date.
     */
    public Calendar arrivalCalendar;
    public String departureDate;
    public Calendar departureCalendar;
    public Customer customer;

    /**
     * Both calendars start at the current time. Until a picker or the customer's stored dates
     * change them, the checks in onViewClicked test the current date.
     */
    public ReservationActivity() {
        arrivalCalendar = Calendar.getInstance();
        departureCalendar = Calendar.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);

        ButterKnife.bind(this);

        // The customer extra is optional; without it customer stays null. Location 1 is written at
        // once, matching the Cordoba button selected below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("customer")) {
                customer = getIntent().getExtras().getParcelable("customer");
                if (customer != null)
                    customer.setLocation(1);
            }
        }

        buttonCordoba.setSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stored dates are parsed to millis, split into fields and re-formatted. MONTH is 0-based,
        // so MONTH 2 becomes "3" in the string, with no zero padding. They become the picked dates,
        // which the checks in onViewClicked test and Next stores again.
        if (customer != null) {
            if (!TextUtils.isEmpty(customer.getArrivalDate())) {
                Long millis = DateFormatter.parseToMillis(customer.getArrivalDate());
                arrivalDate = customer.getArrivalDate();
                // calendar_30th is the same object as arrivalCalendar, not a copy, so setting its
                // time moves the calendar the arrival check reads.
                Calendar calendar_30th = arrivalCalendar;
                calendar_30th.setTimeInMillis(millis);
                int day = calendar_30th.get(Calendar.DAY_OF_MONTH);
                int month = calendar_30th.get(Calendar.MONTH);
                int year = calendar_30th.get(Calendar.YEAR);
                textViewArrival.setText(DateFormatter.format(year + "-" + (month + 1) + "-" + day));
            }
            if (!TextUtils.isEmpty(customer.getDepartureDate())) {
                Long millis = DateFormatter.parseToMillis(customer.getDepartureDate());
                departureDate = customer.getDepartureDate();
                // Same aliasing as above, so departureCalendar itself is moved.
                Calendar calendar_30th = departureCalendar;
                calendar_30th.setTimeInMillis(millis);
                int day = calendar_30th.get(Calendar.DAY_OF_MONTH);
                int month = calendar_30th.get(Calendar.MONTH);
                int year = calendar_30th.get(Calendar.YEAR);
                textViewDeparture.setText(DateFormatter.format(year + "-" + (month + 1) + "-" + day));
            }
        }
    }

    @OnClick({R.id.buttonNext3, R.id.btnDateArrival, R.id.btnDateDeparture, R.id.buttonMalaga, R.id.buttonCordoba})
    public void onViewClicked(View view) {
        // One-element arrays let the listener objects share these slots with this call; fresh
        // arrays are made on every click.
        DatePickerDialog datePickerDialog;
        int[] day = {0};
        int[] month = {0};
        int[] year = {0};
        Calendar calendar;
        switch (view.getId()) {
            case R.id.buttonNext3:
                if (TextUtils.isEmpty(textViewArrival.getText().toString())) {
                    ViewUtils.showSnackbar(this, R.string.arrival_required, this.textViewArrival, Snackbar.LENGTH_LONG);
                    textViewArrival.requestFocus();
                } else {
                    // Arrival is accepted in March or between 25 September and 20 November
                    Calendar dayLimit = arrivalCalendar;
                    // Both bounds take the current year and the current time of day; only month
                    // and day are changed. Example: an arrival on 25 September of this year at an
                    // earlier clock time than now fails the strict greater-than test, and a
                    // September to November date in another year fails too, while any March
                    // passes.
                    Calendar dayMinor = Calendar.getInstance();
                    dayMinor.set(Calendar.MONTH, Calendar.SEPTEMBER);
                    dayMinor.set(Calendar.DAY_OF_MONTH, 25);
                    Calendar dayMajor = Calendar.getInstance();
                    dayMajor.set(Calendar.MONTH, Calendar.NOVEMBER);
                    dayMajor.set(Calendar.DAY_OF_MONTH, 20);
                    boolean isPublicAuthorityDate = (dayLimit.get(Calendar.MONTH) == Calendar.MARCH) || (dayLimit.getTimeInMillis() > dayMinor.getTimeInMillis() && dayLimit.getTimeInMillis() < dayMajor.getTimeInMillis());
                    if (!isPublicAuthorityDate) {
                        ViewUtils.showSnackbar(this, R.string.arrival_error, this.textViewArrival, Snackbar.LENGTH_LONG);
                        textViewArrival.requestFocus();
                    } else {
                        if (TextUtils.isEmpty(textViewDeparture.getText().toString())) {
                            ViewUtils.showSnackbar(this, R.string.departure_required, this.textViewDeparture, Snackbar.LENGTH_LONG);
                            textViewDeparture.requestFocus();
                        } else {
                            Calendar dayLimitD = departureCalendar;
                            Calendar dayMinorD = Calendar.getInstance();
                            dayMinorD.set(Calendar.MONTH, Calendar.JUNE);
                            dayMinorD.set(Calendar.DAY_OF_MONTH, 30);
                            Calendar dayMajorD = Calendar.getInstance();
                            dayMajorD.set(Calendar.MONTH, Calendar.JULY);
                            dayMajorD.set(Calendar.DAY_OF_MONTH, 31);
                            // Departure is rejected in February unless on the 31st and in July unless on the 30th
                            boolean isPublicAuthorityDateD = (dayLimitD.get(Calendar.MONTH) == Calendar.FEBRUARY && dayLimitD.get(Calendar.DAY_OF_MONTH) != 31) || (dayLimitD.get(Calendar.MONTH) == Calendar.JULY && dayLimitD.get(Calendar.DAY_OF_MONTH) != 30);
                            // Example: a departure on 15 July gives month JULY with day not 30, so
                            // the error is shown; a departure in August passes.
                            if (isPublicAuthorityDateD) {
                                ViewUtils.showSnackbar(this, R.string.departure_error, this.textViewDeparture, Snackbar.LENGTH_LONG);
                                textViewDeparture.requestFocus();
                            } else {
                                // arrivalDate and departureDate are set by the pickers or from
                                // the customer's stored dates in onResume.
                                customer.setArrivalDate(arrivalDate);
                                customer.setDepartureDate(departureDate);

                                // ContactActivity runs under code 1, and an OK result from it
                                // replaces the customer in onActivityResult.
                                Intent intent = new Intent(this, ContactActivity.class);
                                intent.putExtra("customer", customer);
                                startActivityForResult(intent, 1);
                            }
                        }
                    }
                }
                break;
            case R.id.btnDateArrival:
                // Each picker opens on today's date, not on the date chosen before.
                calendar = Calendar.getInstance();
                day[0] = calendar.get(Calendar.DAY_OF_MONTH);
                month[0] = calendar.get(Calendar.MONTH);
                year[0] = calendar.get(Calendar.YEAR);
                datePickerDialog = new DatePickerDialog(this, new ArrivalDateListener(this, day, month, year), year[0], month[0], day[0]);
                datePickerDialog.show();
                break;
            case R.id.btnDateDeparture:
                calendar = Calendar.getInstance();
                day[0] = calendar.get(Calendar.DAY_OF_MONTH);
                month[0] = calendar.get(Calendar.MONTH);
                year[0] = calendar.get(Calendar.YEAR);
                datePickerDialog = new DatePickerDialog(this, new DepartureDateListener(this, day, month, year), year[0], month[0], day[0]);
                datePickerDialog.show();
                break;
            // Malaga writes location 2 and Cordoba location 1; the selected states are swapped so
            // one button shows as selected.
            case R.id.buttonMalaga:
                buttonCordoba.setSelected(false);
                buttonMalaga.setSelected(true);
                customer.setLocation(2);
                break;
            case R.id.buttonCordoba:
                buttonCordoba.setSelected(true);
                buttonMalaga.setSelected(false);
                customer.setLocation(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A non-OK result or a missing intent keeps the current customer.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                customer = intent.getParcelableExtra("customer");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK with the current customer and finishes, instead of the
        // default back behaviour.
        Intent intent = new Intent();
        intent.putExtra("customer", customer);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Stores the arrival string on the given activity and returns it.
     */
    public static String setArrivalDate(ReservationActivity activity, String arrivalDate) {
        activity.arrivalDate = arrivalDate;
        return arrivalDate;
    }

    /**
     * Returns the live calendar, so changes made through it are seen by the arrival check.
     */
    public static Calendar getArrivalCalendar(ReservationActivity activity) {
        return activity.arrivalCalendar;
    }

    public static String setDepartureDate(ReservationActivity activity, String departureDate) {
        activity.departureDate = departureDate;
        return departureDate;
    }

    /**
     * Returns the live calendar, so changes made through it are seen by the departure check.
     */
    public static Calendar getDepartureCalendar(ReservationActivity activity) {
        return activity.departureCalendar;
    }
}
