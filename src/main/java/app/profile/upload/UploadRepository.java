/*
 * Sends a customer's profile and payment data as one multipart form. The optional passport and
 * receipt images become file parts, and every text field becomes a text/plain part. Null customer
 * fields are sent as empty strings rather than left out, so every text part is always present. The
 * call is queued asynchronously and its outcome goes to UploadResponseHandler, which reports to
 * the given callback; apiService must be set before uploadPayment is called.
 */
package app.profile.upload;

import app.api.ApiService;
import app.model.Customer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadRepository implements UploadContracts {
    public ApiService apiService;

    /**
     * customer must be non-null. Each getter is read once, and the parts are passed by position to
     * submitPayment, so their order in the call below must match the ApiService method's parameter
     * order.
     */
    public void uploadPayment(Customer customer, UploadContracts.UploadCallback callback) {

        // Stays null when no passport path is set; Retrofit leaves a null part out of the request.
        MultipartBody.Part body = null;
        if (customer.getPassportPhotoPath() != null) {
            File file = new File(customer.getPassportPhotoPath());
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse(
                                    "image/*"), file
                    );



            // MultipartBody.Part is used to send also the actual file name
            body =
                    MultipartBody.Part.createFormData("scanned_passport", file.getName(), requestFile);
        }

        // Same pattern for the receipt, under the form field payment_receipt.
        MultipartBody.Part body_payment_receipt = null;
        if (customer.getReceiptPath() != null) {
            File file = new File(customer.getReceiptPath());
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse(
                                    "image/*"), file
                    );



            // MultipartBody.Part is used to send also the actual file name
            body_payment_receipt =
                    MultipartBody.Part.createFormData("payment_receipt", file.getName(), requestFile);
        }

        // RequestBody.create needs non-null content, so each text part uses an empty string when
        // its getter returns null.
        RequestBody first_name =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getFirstName() != null ? customer.getFirstName() : ""
                );
        RequestBody last_name =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getLastName() != null ? customer.getLastName() : ""
                );
        // middle_name is always sent empty; no customer value feeds it.
        RequestBody middle_name =
                RequestBody.create(
                        MediaType.parse("text/plain"), ""
                );

        RequestBody phone =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getPhone() != null ? customer.getPhone() : ""
                );

        RequestBody address_of_registration =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getAddress() != null ? customer.getAddress() : ""
                );

        // The country id becomes text through string concatenation and, unlike the other fields,
        // has no empty-string fallback.
        RequestBody country =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getCountryId() + ""
                );

        RequestBody city =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getCity() != null ? customer.getCity() : ""
                );



        RequestBody region =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getDistrict() != null ? customer.getDistrict() : ""
                );

        RequestBody zip_code =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getPostalCode() != null ? customer.getPostalCode() : ""
                );

        RequestBody work_place =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getWorkplace() != null ? customer.getWorkplace() : ""
                );



        RequestBody nationality =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getNationality() != null ? customer.getNationality() : ""
                );

        RequestBody birth_place =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getBirthplace() != null ? customer.getBirthplace() : ""
                );

        // The four path fields and cadastral_document_number below are always sent empty.
        RequestBody scanned_passport_path =
                RequestBody.create(
                        MediaType.parse("text/plain"), ""
                );

        RequestBody declaration_path =
                RequestBody.create(
                        MediaType.parse("text/plain"), ""
                );

        RequestBody cadastral_passport_path =
                RequestBody.create(
                        MediaType.parse("text/plain"), ""
                );

        RequestBody customer_photo_path =
                RequestBody.create(
                        MediaType.parse("text/plain"), ""
                );

        // service_code is a fixed literal and is not taken from customer.
        RequestBody service_code =
                RequestBody.create(
                        MediaType.parse("text/plain"), "123"
                );

        RequestBody marital_status =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getMaritalStatus() != null ? customer.getMaritalStatus() : ""
                );

        RequestBody document_number =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getDocumentNumber() != null ? customer.getDocumentNumber() : ""
                );

        RequestBody cadastral_document_number =
                RequestBody.create(
                        MediaType.parse("text/plain"), ""
                );

        RequestBody occupation =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getOccupation() != null ? customer.getOccupation() : ""
                );

        RequestBody status =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getStatus() != null ? customer.getStatus() : ""
                );

        RequestBody emergency_contact =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getEmergencyContact() != null ? customer.getEmergencyContact() : ""
                );

        RequestBody emergency_phone =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getEmergencyPhone() != null ? customer.getEmergencyPhone() : ""
                );

        RequestBody passport_number =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getPassportNumber() != null ? customer.getPassportNumber() : ""
                );


        // The expiry is forwarded as the text getPassportExpiry returns, without reformatting.
        RequestBody passport_expiry =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getPassportExpiry() != null ? customer.getPassportExpiry() : ""
                );



        RequestBody notes =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getNotes() != null ? customer.getNotes() : ""
                );


        RequestBody customer_reference_id =
                RequestBody.create(
                        MediaType.parse("text/plain"), customer.getReference() != null ? customer.getReference() : ""
                );


        // The text parts come first and the two optional file parts come last, in the same order
        // as the parameters of submitPayment.
        apiService.submitPayment(
                first_name, last_name, middle_name, phone,address_of_registration,
                country, city, region,  zip_code, work_place,
                nationality, birth_place, scanned_passport_path, declaration_path,
                cadastral_passport_path, customer_photo_path,  service_code, marital_status,
                document_number, cadastral_document_number,  occupation,  status,
                emergency_contact,  emergency_phone,  passport_number,  passport_expiry,
                notes,  customer_reference_id,  body, body_payment_receipt).enqueue(new UploadResponseHandler(this, callback));

    }


}
