/*
 * Parcelable pairing of an id with the scanned_bill string. ScannedBill.CREATOR restores it from a
 * Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannedBill implements Parcelable {

    public static final Parcelable.Creator<ScannedBill> CREATOR = new ScannedBillCreator();

    public int id;

    public String scanned_bill;

    /**
     * The id is read before the string, matching writeToParcel. Swapping the order on one side
     * would misread both values.
     */
    public ScannedBill(Parcel parcel) {
        this.id = parcel.readInt();
        this.scanned_bill = parcel.readString();
    }

    public ScannedBill() {
    }

    public String getScannedBill() {
        return this.scanned_bill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.scanned_bill);
    }
}
