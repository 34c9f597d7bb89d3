/*
 * Holds one tenant record, filled either from a server answer or through the setters, and carried
 * between screens as a Parcel. The Parcel constructor reads the 37 fields in exactly the order
 * writeToParcel writes them, two of them as ints; adding, removing or moving a field in one method
 * without the other shifts every later value. Many getters are aliases over a single field, and
 * several fields have a getter but no setter, or a setter but no getter.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tenant, as the server keeps it and as the registration screens fill it in step by step.
 */
public class Customer implements Parcelable {
    /**
     * Android looks this field up by name when it rebuilds a Customer, and CustomerCreator
     * forwards to the Parcel constructor, so a Customer passed through a Parcel arrives as a new
     * object rather than the same instance.
     */
    public static final Parcelable.Creator<Customer> CREATOR = new CustomerCreator();

    public String name;
    public String surname;
    public String gender;
    public String nationality;
    public String identification_type;
    public String identification;
    public String identification_file;
    public String home_university;
    public String home_studies;
    public String home_faculty;
    public String destination_university;
    public String destination_faculty;
    public String arrival_date;
    public String departure_date;
    /**
     * location is written and read as an int between departure_date and phone, and an unset value
     * parcels as 0.
     */
    public int location;
    public String phone;
    public String contact_phone;
    public String home_address;
    public String home_city;
    public String home_country;
    /**
     * country_id is parceled as an int right after home_country; no setter writes it, so it is
     * filled only by the Parcel constructor or through the public field.
     */
    public int country_id;
    public String district;
    public String postal_code;
    public String payment_receipt;
    public String email;
    public String password;
    public String birthplace;
    public String marital_status;
    public String occupation;
    public String workplace;
    public String status;
    public String emergency_contact;
    public String emergency_phone;
    public String passport_number;
    public String passport_expiry;
    public String notes;
    /**
     * reference is the last value in both Parcel methods, so fields appended after it on both
     * sides leave every earlier position unchanged.
     */
    public String reference;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Customer(Parcel parcel) {
        // Each read must match the type and position of its write in writeToParcel: readString for
        // the strings, and readInt for location and country_id. A null string written by
        // writeString reads back as null.
        this.name = parcel.readString();
        this.surname = parcel.readString();
        this.gender = parcel.readString();
        this.nationality = parcel.readString();
        this.identification_type = parcel.readString();
        this.identification = parcel.readString();
        this.identification_file = parcel.readString();
        this.home_university = parcel.readString();
        this.home_studies = parcel.readString();
        this.home_faculty = parcel.readString();
        this.destination_university = parcel.readString();
        this.destination_faculty = parcel.readString();
        this.arrival_date = parcel.readString();
        this.departure_date = parcel.readString();
        this.location = parcel.readInt();
        this.phone = parcel.readString();
        this.contact_phone = parcel.readString();
        this.home_address = parcel.readString();
        this.home_city = parcel.readString();
        this.home_country = parcel.readString();
        this.country_id = parcel.readInt();
        this.district = parcel.readString();
        this.postal_code = parcel.readString();
        this.payment_receipt = parcel.readString();
        this.email = parcel.readString();
        this.password = parcel.readString();
        this.birthplace = parcel.readString();
        this.marital_status = parcel.readString();
        this.occupation = parcel.readString();
        this.workplace = parcel.readString();
        this.status = parcel.readString();
        this.emergency_contact = parcel.readString();
        this.emergency_phone = parcel.readString();
        this.passport_number = parcel.readString();
        this.passport_expiry = parcel.readString();
        this.notes = parcel.readString();
        this.reference = parcel.readString();
    }

    /**
     * Leaves every string null and both ints 0 until the setters or direct field writes fill them.
     */
    public Customer() {
    }

    public String getName() {
        return this.name;
    }

    public String getFirstName() {
        return this.name;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getLastName() {
        return this.surname;
    }

    public String getGender() {
        return this.gender;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getIdType() {
        return this.identification_type;
    }

    public String getIdentification() {
        return this.identification;
    }

    /**
     * getIdentification, getDocumentNumber and getIdNumber all return identification, so a value
     * stored by setIdentification shows under all three.
     */
    public String getDocumentNumber() {
        return this.identification;
    }

    public String getIdNumber() {
        return this.identification;
    }

    /**
     * Returns identification_file, which setIdentificationFile writes.
     */
    public String getPassportPhotoPath() {
        return this.identification_file;
    }

    public String getHomeUniversity() {
        return this.home_university;
    }

    /**
     * getUniversity and getHomeUniversity both read home_university, while destination_university
     * has its own getter.
     */
    public String getUniversity() {
        return this.home_university;
    }

    public String getHomeStudies() {
        return this.home_studies;
    }

    public String getHomeFaculty() {
        return this.home_faculty;
    }

    /**
     * getFaculty reads home_faculty, not destination_faculty.
     */
    public String getFaculty() {
        return this.home_faculty;
    }

    public String getDestinationUniversity() {
        return this.destination_university;
    }

    public String getDestinationFaculty() {
        return this.destination_faculty;
    }

    public String getArrivalDate() {
        return this.arrival_date;
    }

    public String getDepartureDate() {
        return this.departure_date;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getHomeAddress() {
        return this.home_address;
    }

    /**
     * getAddress, getCity and getCountry read the home_ fields, so they return the same values as
     * getHomeAddress, getHomeCity and getHomeCountry.
     */
    public String getAddress() {
        return this.home_address;
    }

    public String getHomeCity() {
        return this.home_city;
    }

    public String getCity() {
        return this.home_city;
    }

    public String getHomeCountry() {
        return this.home_country;
    }

    public String getCountry() {
        return this.home_country;
    }

    public int getCountryId() {
        return this.country_id;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getPostalCode() {
        return this.postal_code;
    }

    /**
     * Returns payment_receipt, which setPaymentReceipt writes.
     */
    public String getReceiptPath() {
        return this.payment_receipt;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * getUser returns email, the same value as getEmail.
     */
    public String getUser() {
        return this.email;
    }

    public String getPassword() {
        return this.password;
    }

    /**
     * This getter and the ones below it, up to getReference, have no matching setter here; their
     * fields are filled only through the Parcel constructor or the public fields.
     */
    public String getBirthplace() {
        return this.birthplace;
    }

    public String getMaritalStatus() {
        return this.marital_status;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getWorkplace() {
        return this.workplace;
    }

    public String getStatus() {
        return this.status;
    }

    public String getEmergencyContact() {
        return this.emergency_contact;
    }

    public String getEmergencyPhone() {
        return this.emergency_phone;
    }

    public String getPassportNumber() {
        return this.passport_number;
    }

    public String getPassportExpiry() {
        return this.passport_expiry;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getReference() {
        return this.reference;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Writes identification_type, which is the value getIdType returns.
     */
    public void setIdentificationType(String identification_type) {
        this.identification_type = identification_type;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * Writes identification_file, which is the value getPassportPhotoPath returns.
     */
    public void setIdentificationFile(String identification_file) {
        this.identification_file = identification_file;
    }

    public void setHomeUniversity(String home_university) {
        this.home_university = home_university;
    }

    public void setHomeStudies(String home_studies) {
        this.home_studies = home_studies;
    }

    public void setHomeFaculty(String home_faculty) {
        this.home_faculty = home_faculty;
    }

    public void setDestinationUniversity(String destination_university) {
        this.destination_university = destination_university;
    }

    public void setDestinationFaculty(String destination_faculty) {
        this.destination_faculty = destination_faculty;
    }

    public void setArrivalDate(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setDepartureDate(String departure_date) {
        this.departure_date = departure_date;
    }

    /**
     * location has no getter, so its value leaves this object only through writeToParcel or the
     * public field.
     */
    public void setLocation(int location) {
        this.location = location;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * contact_phone likewise has no getter and is read back only through the Parcel or the field.
     */
    public void setContactPhone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setHomeAddress(String home_address) {
        this.home_address = home_address;
    }

    public void setHomeCity(String home_city) {
        this.home_city = home_city;
    }

    public void setHomeCountry(String home_country) {
        this.home_country = home_country;
    }

    public void setPaymentReceipt(String payment_receipt) {
        this.payment_receipt = payment_receipt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Suppose country_id were written before home_country here without the same swap in the
        // constructor: home_country would then be read from an int's bytes, and every later field
        // would be misaligned.
        parcel.writeString(this.name);
        parcel.writeString(this.surname);
        parcel.writeString(this.gender);
        parcel.writeString(this.nationality);
        parcel.writeString(this.identification_type);
        parcel.writeString(this.identification);
        parcel.writeString(this.identification_file);
        parcel.writeString(this.home_university);
        parcel.writeString(this.home_studies);
        parcel.writeString(this.home_faculty);
        parcel.writeString(this.destination_university);
        parcel.writeString(this.destination_faculty);
        parcel.writeString(this.arrival_date);
        parcel.writeString(this.departure_date);
        // location goes out with writeInt and must come back with readInt, as the fifteenth value.
        parcel.writeInt(this.location);
        parcel.writeString(this.phone);
        parcel.writeString(this.contact_phone);
        parcel.writeString(this.home_address);
        parcel.writeString(this.home_city);
        parcel.writeString(this.home_country);
        // country_id is the second int, placed between home_country and district.
        parcel.writeInt(this.country_id);
        parcel.writeString(this.district);
        parcel.writeString(this.postal_code);
        parcel.writeString(this.payment_receipt);
        parcel.writeString(this.email);
        parcel.writeString(this.password);
        parcel.writeString(this.birthplace);
        parcel.writeString(this.marital_status);
        parcel.writeString(this.occupation);
        parcel.writeString(this.workplace);
        parcel.writeString(this.status);
        parcel.writeString(this.emergency_contact);
        parcel.writeString(this.emergency_phone);
        parcel.writeString(this.passport_number);
        parcel.writeString(this.passport_expiry);
        parcel.writeString(this.notes);
        parcel.writeString(this.reference);
    }
}
