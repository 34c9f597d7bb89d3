/*
 * Parcelable adjustment entry linked to a reservation and a payment. Contract rebuilds it inside
 * its regularizations list through Adjustment.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Adjustment implements Parcelable {

    public static final Creator<Adjustment> CREATOR = new AdjustmentCreator();

    public int id;

    public String name;

    public Double amount;

    public String date;

    public int reservation_id;

    public int payment_id;

    public String payment_pending;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering one side alone shifts every later value.
     */
    public Adjustment(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        // readValue paired with writeValue keeps a null amount null, which readDouble could not,
        // at the cost of a type tag in the parcel.
        this.amount = (Double) parcel.readValue(Double.class.getClassLoader());
        this.date = parcel.readString();
        this.reservation_id = parcel.readInt();
        this.payment_id = parcel.readInt();
        this.payment_pending = parcel.readString();
    }

    public Adjustment() {
    }

    public Double getAmount() {
        return this.amount;
    }

    public String getDate() {
        return this.date;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPaymentId() {
        return this.payment_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeValue(this.amount);
        parcel.writeString(this.date);
        parcel.writeInt(this.reservation_id);
        parcel.writeInt(this.payment_id);
        parcel.writeString(this.payment_pending);
    }
}
