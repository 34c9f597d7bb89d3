package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Repair objects through their Parcel constructor and makes arrays of the requested size,
 * with null slots.
 */
public final class RepairCreator implements Parcelable.Creator {
    
	@Override
	public Repair createFromParcel(Parcel parcel){
	return new Repair(parcel);
	}
    
    @Override
    public Repair[] newArray(int i) {
        return new Repair[i];
    }
}
