/*
 * Parcelable contract record holding its period, customer, flat name and signed flag, plus six
 * typed lists of bills, fees, deposits, rents, repairs and adjustments. The Parcel constructor and
 * writeToParcel mirror each other field for field. Each list is read back through its element
 * type's CREATOR, so the nested records are rebuilt along with the contract.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Contract implements Parcelable {

    public static final Parcelable.Creator<Contract> CREATOR = new ContractCreator();

    public int id;

    public String date_from;

    public String date_to;

    public int customer_id;

    public List<Bill> bills;

    public List<Fee> fees;

    public List<Deposit> deposits;

    public List<Rent> rents;

    public List<Repair> repairs;

    public List<Adjustment> regularizations;

    public Boolean is_contract_signed;

    public String flat_name;

    public String customer_name;

    /**
     * The read order is the write order. Inserting a field on one side only would make every later
     * read, including the list length prefixes, take the wrong bytes.
     */
    public Contract(Parcel parcel) {
        this.id = parcel.readInt();
        this.date_from = parcel.readString();
        this.date_to = parcel.readString();
        this.customer_id = parcel.readInt();
        // createTypedArrayList returns null when writeTypedList was given null. A contract without
        // bills therefore stays null rather than empty after the round trip, and callers of the
        // list getters must handle both cases.
        this.bills = parcel.createTypedArrayList(Bill.CREATOR);
        this.fees = parcel.createTypedArrayList(Fee.CREATOR);
        this.deposits = parcel.createTypedArrayList(Deposit.CREATOR);
        this.rents = parcel.createTypedArrayList(Rent.CREATOR);
        this.repairs = parcel.createTypedArrayList(Repair.CREATOR);
        this.regularizations = parcel.createTypedArrayList(Adjustment.CREATOR);
        // Reading a Boolean through readValue keeps three states: true, false, or null when the
        // signed flag was never set.
        this.is_contract_signed = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.flat_name = parcel.readString();
        this.customer_name = parcel.readString();
    }

    public Contract() {
    }

    public List<Bill> getBills() {
        return this.bills;
    }

    public int getCustomerId() {
        return this.customer_id;
    }

    public String getDateFrom() {
        return this.date_from;
    }

    public String getDateTo() {
        return this.date_to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Deposit> getDeposits() {
        return this.deposits;
    }

    public List<Fee> getFees() {
        return this.fees;
    }

    public String getFlatName() {
        return this.flat_name;
    }

    public int getId() {
        return this.id;
    }

    public Boolean getIsContractSigned() {
        return this.is_contract_signed;
    }

    public List<Adjustment> getRegularizations() {
        return this.regularizations;
    }

    public List<Rent> getRents() {
        return this.rents;
    }

    public List<Repair> getRepairs() {
        return this.repairs;
    }

    public String getCustomerName() {
        return this.customer_name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.date_from);
        parcel.writeString(this.date_to);
        parcel.writeInt(this.customer_id);
        parcel.writeTypedList(this.bills);
        parcel.writeTypedList(this.fees);
        parcel.writeTypedList(this.deposits);
        parcel.writeTypedList(this.rents);
        parcel.writeTypedList(this.repairs);
        parcel.writeTypedList(this.regularizations);
        parcel.writeValue(this.is_contract_signed);
        parcel.writeString(this.flat_name);
        parcel.writeString(this.customer_name);
    }
}
