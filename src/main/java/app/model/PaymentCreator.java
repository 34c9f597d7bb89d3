/*
 * Rebuilds Payment objects through their Parcel constructor and makes arrays of the requested
 * size, with null slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentCreator implements Parcelable.Creator {
    
	@Override
	public Payment createFromParcel(Parcel parcel){
	return new Payment(parcel);
	}
    
    @Override
    public Payment[] newArray(int i) {
        return new Payment[i];
    }
}
