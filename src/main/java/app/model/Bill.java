/*
 * Holds one bill of a contract as the server sends it and lets it cross Android components as a
 * Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * because a Parcel has no field names; the nested ScannedBill goes last and is rebuilt with its
 * own class loader. Several getters are aliases that return the same field under two names, such
 * as getStartDate and getDateFrom, or getState and getStatus.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A utility, internet or cleaning bill of a contract. number identifies the bill; id is 0 while it is unpaid.
 */
public class Bill implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when it unparcels a Bill, and BillCreator
     * forwards to the Parcel constructor.
     */
    public static final Parcelable.Creator<Bill> CREATOR = new BillCreator();

    public int id;
    public int number;
    public String name;
    public String type;
    public double amount;
    public String date_from;
    public String date_to;
    public String due_date;
    public String info;
    public int status;
    public int detail_id;
    public ScannedBill scanned_file;

    /**
     * Whether the bill is chosen for payment; it stays on this device.
     */
    public transient boolean selected;

    /**
     * This reads false after a Bill is rebuilt from a Parcel, because writeToParcel leaves the
     * flag out.
     */
    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Bill(Parcel parcel) {
        this.id = parcel.readInt();
        this.number = parcel.readInt();
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.amount = parcel.readDouble();
        this.date_from = parcel.readString();
        this.date_to = parcel.readString();
        this.due_date = parcel.readString();
        this.info = parcel.readString();
        this.status = parcel.readInt();
        this.detail_id = parcel.readInt();
        // Passing ScannedBill's class loader lets the Parcel find that class; a null scanned_file
        // written by writeToParcel reads back as null.
        this.scanned_file = parcel.readParcelable(ScannedBill.class.getClassLoader());
    }

    public Bill() {
    }

    public int getId() {
        return this.id;
    }

    public int getNumber() {
        return this.number;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getDateFrom() {
        return this.date_from;
    }

    public String getStartDate() {
        return this.date_from;
    }

    public String getDateTo() {
        return this.date_to;
    }

    public String getEndDate() {
        return this.date_to;
    }

    public String getDueDate() {
        return this.due_date;
    }

    public String getDescription() {
        return this.info;
    }

    public int getStatus() {
        return this.status;
    }

    public int getState() {
        return this.status;
    }

    public int getDetailId() {
        return this.detail_id;
    }

    public ScannedBill getScannedFile() {
        return this.scanned_file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * setDate writes date_from, which is the value getDateFrom and getStartDate both return.
     */
    public void setDate(String date_from) {
        this.date_from = date_from;
    }

    public void setDateTo(String date_to) {
        this.date_to = date_to;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.number);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.date_from);
        parcel.writeString(this.date_to);
        parcel.writeString(this.due_date);
        parcel.writeString(this.info);
        parcel.writeInt(this.status);
        parcel.writeInt(this.detail_id);
        // The flags i are passed on so that the ScannedBill writes itself with the same flags.
        parcel.writeParcelable(this.scanned_file, i);
    }
}
