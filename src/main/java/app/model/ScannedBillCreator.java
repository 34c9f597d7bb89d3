/*
 * Rebuilds ScannedBill objects through their Parcel constructor and makes arrays of the requested
 * size, with null slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScannedBillCreator implements Parcelable.Creator {
    
	@Override
	public ScannedBill createFromParcel(Parcel parcel){
	return new ScannedBill(parcel);
	}
    
    @Override
    public ScannedBill[] newArray(int i) {
        return new ScannedBill[i];
    }
}
