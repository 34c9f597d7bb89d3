/*
 * Holds one contract deposit as the server sends it and carries it between components as a Parcel.
 * The Parcel constructor reads id, concept, amount, date and status in the order writeToParcel
 * writes them, with readInt, readString and readDouble each matching its write. getState and
 * getStatus both return status.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A deposit of a contract; status is 0 while it is unpaid.
 */
public class Deposit implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds a Deposit, and DepositCreator forwards to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<Deposit> CREATOR = new DepositCreator();

    public int id;
    public String concept;
    public double amount;
    public String date;
    public int status;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Deposit(Parcel parcel) {
        this.id = parcel.readInt();
        this.concept = parcel.readString();
        this.amount = parcel.readDouble();
        this.date = parcel.readString();
        this.status = parcel.readInt();
    }

    public Deposit() {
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

    public int getStatus() {
        return this.status;
    }

    public int getState() {
        return this.status;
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
        parcel.writeInt(this.status);
    }
}
