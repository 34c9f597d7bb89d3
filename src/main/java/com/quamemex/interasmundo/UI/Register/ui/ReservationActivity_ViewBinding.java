/*
 * Wires a ReservationActivity to its inflated layout. The constructor looks up each required view
 * under the source root and stores the text and button views in the activity's fields. It also
 * attaches a click listener object to each of five clickable views and keeps those views in its
 * own fields. unbind undoes this by nulling the activity's fields and detaching every listener it
 * set; it can run only once, because the target reference is cleared first and a second call
 * throws.
 */
package com.quamemex.interasmundo.UI.Register.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamemex.interasmundo.R;

import app.register.listeners.ReservationCordobaClick;
import app.register.listeners.ReservationMalagaClick;
import app.register.listeners.ReservationArrivalClick;
import app.register.listeners.ReservationDepartureClick;
import app.register.listeners.ReservationNextClick;

public class ReservationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  public ReservationActivity target;

  public View btnDateArrivalView;

  public View buttonCordobaView;

  public View buttonMalagaView;

  public View btnDateDepartureView;

  public View buttonNext3View;

  public ReservationActivity_ViewBinding(final ReservationActivity target, View source) {
    this.target = target;

    View view;
    target.textViewArrival = Utils.findRequiredViewAsType(source, R.id.textViewArrival, "field 'textViewArrival'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDateArrival, "field 'btnDateArrival' and method 'onViewClicked'");
    // The arrival row is only checked to be a LinearLayout and is not stored on the activity, but
    // the view is still kept here so unbind can detach its listener.
    Utils.castView(view, R.id.btnDateArrival, "field 'btnDateArrival'", LinearLayout.class);
    btnDateArrivalView = view;
    view.setOnClickListener(new ReservationArrivalClick(this, target));
    target.textViewDeparture = Utils.findRequiredViewAsType(source, R.id.textViewDeparture, "field 'textViewDeparture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonCordoba, "field 'buttonCordoba' and method 'onViewClicked'");
    target.buttonCordoba = Utils.castView(view, R.id.buttonCordoba, "field 'buttonCordoba'", Button.class);
    buttonCordobaView = view;
    view.setOnClickListener(new ReservationCordobaClick(this, target));
    view = Utils.findRequiredView(source, R.id.buttonMalaga, "field 'buttonMalaga' and method 'onViewClicked'");
    target.buttonMalaga = Utils.castView(view, R.id.buttonMalaga, "field 'buttonMalaga'", Button.class);
    buttonMalagaView = view;
    view.setOnClickListener(new ReservationMalagaClick(this, target));
    // The departure date and next button have no activity field, so only the view and its click
    // listener are kept.
    view = Utils.findRequiredView(source, R.id.btnDateDeparture, "method 'onViewClicked'");
    btnDateDepartureView = view;
    view.setOnClickListener(new ReservationDepartureClick(this, target));
    view = Utils.findRequiredView(source, R.id.buttonNext3, "method 'onViewClicked'");
    buttonNext3View = view;
    view.setOnClickListener(new ReservationNextClick(this, target));
  }

  @Override
  public void unbind() {
    ReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the detaching steps means a repeated call stops at the null check
    // above instead of reaching the already-nulled views below.
    this.target = null;

    target.textViewArrival = null;
    target.textViewDeparture = null;
    target.buttonCordoba = null;
    target.buttonMalaga = null;

    btnDateArrivalView.setOnClickListener(null);
    btnDateArrivalView = null;
    buttonCordobaView.setOnClickListener(null);
    buttonCordobaView = null;
    buttonMalagaView.setOnClickListener(null);
    buttonMalagaView = null;
    btnDateDepartureView.setOnClickListener(null);
    btnDateDepartureView = null;
    buttonNext3View.setOnClickListener(null);
    buttonNext3View = null;
  }
}
