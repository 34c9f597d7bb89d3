/*
 * Customer.CREATOR holds one instance; createFromParcel expects the Parcel to be at the start of a
 * Customer written by writeToParcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Customer through its Parcel constructor; newArray allocates empty arrays.
 */
public final class CustomerCreator implements Parcelable.Creator {

	@Override
	public Customer createFromParcel(Parcel parcel){
	return new Customer(parcel);
	}

    @Override
    public Customer[] newArray(int i) {
        return new Customer[i];
    }
}
