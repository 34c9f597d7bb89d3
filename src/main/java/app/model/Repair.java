/*
 * Parcelable repair entry with a name, an optional amount, info text, a date, an int type and
 * payment and reservation ids. Contract rebuilds it in its repairs list through Repair.CREATOR.
 * Unlike the other records here, it marks its nullable amount with a presence byte instead of
 * using writeValue.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Repair implements Parcelable {

    public static final Parcelable.Creator<Repair> CREATOR = new RepairCreator();

    public int id;

    public String name;

    public Double amount;

    public String info;

    public String date;

    public int payment_id;

    public int reservation_id;

    public int type;

    /**
     * This is the only constructor, and its field order must track writeToParcel exactly.
     */
    public Repair(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        byte readByte = parcel.readByte();
        // A zero flag means no amount follows, and any other flag value reads the next double.
        // Example: an amount of 12.5 is written as byte 1 followed by 12.5, while null is written
        // as byte 0 alone, so no double may be consumed in that case.
        this.amount = readByte == (byte) 0 ? null : Double.valueOf(parcel.readDouble());
        this.info = parcel.readString();
        this.date = parcel.readString();
        this.payment_id = parcel.readInt();
        this.reservation_id = parcel.readInt();
        this.type = parcel.readInt();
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

    public String getInfo() {
        return this.info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public int getPaymentId() {
        return this.payment_id;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        if (this.amount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.amount.doubleValue());
        }
        parcel.writeString(this.info);
        parcel.writeString(this.date);
        parcel.writeInt(this.payment_id);
        parcel.writeInt(this.reservation_id);
        parcel.writeInt(this.type);
    }
}
