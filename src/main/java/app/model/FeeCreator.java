/*
 * Fee.CREATOR holds one instance; createFromParcel expects the Parcel to be at the start of a Fee
 * written by writeToParcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Fee through its Parcel constructor; newArray allocates empty arrays.
 */
public final class FeeCreator implements Parcelable.Creator {

	@Override
	public Fee createFromParcel(Parcel parcel){
	return new Fee(parcel);
	}

    @Override
    public Fee[] newArray(int i) {
        return new Fee[i];
    }
}
