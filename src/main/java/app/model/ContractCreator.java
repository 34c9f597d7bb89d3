/*
 * Rebuilds Contract objects through their Parcel constructor and makes arrays of the requested
 * size, with null slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContractCreator implements Parcelable.Creator {
    
	@Override
	public Contract createFromParcel(Parcel parcel){
	return new Contract(parcel);
	}
    
    @Override
    public Contract[] newArray(int i) {
        return new Contract[i];
    }
}
