/*
 * Bill.CREATOR holds one instance; createFromParcel expects the Parcel to be at the start of a
 * Bill written by writeToParcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Bill through its Parcel constructor; newArray allocates empty arrays.
 */
public final class BillCreator implements Parcelable.Creator {

	@Override
	public Bill createFromParcel(Parcel parcel){
	return new Bill(parcel);
	}

    @Override
    public Bill[] newArray(int i) {
        return new Bill[i];
    }
}
