/*
 * Parcelable payment record whose only behaviour is its Parcel constructor and writeToParcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Payment implements Parcelable {

    public static final Parcelable.Creator<Payment> CREATOR = new PaymentCreator();

    public int id;

    public int customer_id;

    public String payment_date;

    public String payment_MOP;

    public String name;

    /**
     * The parcel order is id, customer_id, name, payment_date, payment_MOP, which is not the
     * declaration order. writeToParcel uses the same sequence, and the two must change together.
     */
    public Payment(Parcel parcel) {
        this.id = parcel.readInt();
        this.customer_id = parcel.readInt();
        this.name = parcel.readString();
        this.payment_date = parcel.readString();
        this.payment_MOP = parcel.readString();
    }

    public Payment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.customer_id);
        parcel.writeString(this.name);
        parcel.writeString(this.payment_date);
        parcel.writeString(this.payment_MOP);
    }
}
