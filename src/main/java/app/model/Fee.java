/*
 * Holds one contract fee as the server sends it and carries it between components as a Parcel; the
 * Parcel constructor reads id, concept, amount, date and payment_id in the order writeToParcel
 * writes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fee of a contract; payment_id is 0 while it is unpaid.
 */
public class Fee implements Parcelable {
    public static final Parcelable.Creator<Fee> CREATOR = new FeeCreator();

    public int id;
    public String concept;
    public double amount;
    public String date;
    public int payment_id;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Fee(Parcel parcel) {
        this.id = parcel.readInt();
        this.concept = parcel.readString();
        this.amount = parcel.readDouble();
        this.date = parcel.readString();
        this.payment_id = parcel.readInt();
    }

    public Fee() {
    }

    public String getConcept() {
        return this.concept;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getDate() {
        return this.date;
    }

    public int getPaymentId() {
        return this.payment_id;
    }

    /**
     * getState returns payment_id, the same value as getPaymentId, so a paid fee reports its
     * payment's id rather than a fixed flag, and an unpaid fee gives 0.
     */
    public int getState() {
        return this.payment_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.concept);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.date);
        parcel.writeInt(this.payment_id);
    }
}
