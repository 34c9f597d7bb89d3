/*
 * Rebuilds Adjustment objects through their Parcel constructor and makes arrays of the requested
 * size, with null slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdjustmentCreator implements Parcelable.Creator {
    
	@Override
	public Adjustment createFromParcel(Parcel parcel){
	return new Adjustment(parcel);
	}
    
    @Override
    public Adjustment[] newArray(int i) {
        return new Adjustment[i];
    }
}
