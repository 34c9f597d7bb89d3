/*
 * Rebuilds Rent objects through their Parcel constructor and makes arrays of the requested size,
 * with null slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RentCreator implements Parcelable.Creator {
    
	@Override
	public Rent createFromParcel(Parcel parcel){
	return new Rent(parcel);
	}
    
    @Override
    public Rent[] newArray(int i) {
        return new Rent[i];
    }
}
