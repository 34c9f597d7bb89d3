/*
 * Deposit.CREATOR holds one instance; createFromParcel expects the Parcel to be at the start of a
 * Deposit written by writeToParcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Deposit through its Parcel constructor; newArray allocates empty arrays.
 */
public final class DepositCreator implements Parcelable.Creator {

	@Override
	public Deposit createFromParcel(Parcel parcel){
	return new Deposit(parcel);
	}

    @Override
    public Deposit[] newArray(int i) {
        return new Deposit[i];
    }
}
