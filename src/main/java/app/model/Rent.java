/*
 * Parcelable rent entry tied to a reservation and a payment, with a period, amount and discount.
 * Contract carries it in its rents list and rebuilds it through Rent.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Rent implements Parcelable {

    public static final Parcelable.Creator<Rent> CREATOR = new RentCreator();

    public int id;

    public String name;

    public int reservation_id;

    public double rent;

    public int discount;

    public int payment_id;

    public String date_from;

    public String date_to;

    /**
     * Fields come back in writeToParcel's order. reservation_id, discount and payment_id are all
     * ints of the same size, so swapping them on one side would not fail; it would silently
     * exchange their values.
     */
    public Rent(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.reservation_id = parcel.readInt();
        // rent is a primitive double, so an unset Rent parcels its amount as 0.0; this record has
        // no null case, unlike Adjustment's amount.
        this.rent = parcel.readDouble();
        this.discount = parcel.readInt();
        this.payment_id = parcel.readInt();
        this.date_from = parcel.readString();
        this.date_to = parcel.readString();
    }

    public Rent() {
    }

    public String getDateFrom() {
        return this.date_from;
    }

    public String getDateTo() {
        return this.date_to;
    }

    public int getId() {
        return this.id;
    }

    public int getPaymentId() {
        return this.payment_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getRent() {
        return this.rent;
    }

    public int getReservationId() {
        return this.reservation_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.reservation_id);
        parcel.writeDouble(this.rent);
        parcel.writeInt(this.discount);
        parcel.writeInt(this.payment_id);
        parcel.writeString(this.date_from);
        parcel.writeString(this.date_to);
    }
}
