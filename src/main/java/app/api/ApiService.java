/*
 * Declares the server calls as Retrofit methods; Retrofit builds the implementation, and each
 * method returns a Call that sends nothing until it is executed or enqueued. The form calls send
 * fields, the read calls put the token and an id into the URL path, and the upload calls send
 * multipart forms that mix text parts with file parts.
 */
package app.api;

import app.model.ApiListResult;
import app.model.ApiResult;
import app.model.Contract;
import app.model.Customer;
import app.model.LoginResult;
import app.model.Payment;
import app.model.UploadResult;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The server's API, relative to the base URL that RetrofitModule sets.
 */
public interface ApiService {

    /**
     * LoginResult carries a token and a reservation_id, which are the values the path-based calls
     * below take.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ApiResult<LoginResult>> login(@Field("email") String email, @Field("password") String password);

    /**
     * The answer is parsed as a plain Object, so none of its fields is typed.
     */
    @FormUrlEncoded
    @POST("rememberPassword")
    Call<Object> rememberPassword(@Field("email") String email);

    @GET("reservation/{token}/{reservationId}")
    Call<ApiResult<Customer>> getReservation(@Path("token") String token, @Path("reservationId") String reservationId);

    /**
     * This overloads getReservation by the int type of the second argument, so the argument type
     * alone picks the payment path and a Payment answer.
     */
    @GET("payment/{token}/{id}")
    Call<ApiResult<Payment>> getReservation(@Path("token") String token, @Path("id") int id);

    @GET("bills/{token}/{reservationId}")
    Call<ApiListResult<Contract>> getBillsForReservation(@Path("token") String token, @Path("reservationId") String reservationId);

    /**
     * The bills JsonObject is sent as the request body, and the answer is typed as a String rather
     * than as a result wrapper.
     */
    @POST("payBills/{token}")
    Call<String> sendPaymentBills(@Path("token") String token, @Body JsonObject bills);

    @Multipart
    @POST("uploadImage/{token}")
    Call<ApiResult> uploadImage(@Path("token") String token, @Part("reservation_id") RequestBody reservationId,
                                @Part("checklist_id") RequestBody checklistId, @Part MultipartBody.Part image);

    /**
     * Sends a whole tenant record as one multipart form, in parameter order; Retrofit leaves out
     * any part whose argument is null, so optional fields may be passed as null.
     */
    @Multipart
    @POST("customer")
    Call<UploadResult> submitPayment(@Part("first_name") RequestBody firstName, @Part("last_name") RequestBody lastName,
                                     @Part("middle_name") RequestBody middleName, @Part("phone") RequestBody phone,
                                     @Part("address_of_registration") RequestBody address, @Part("country") RequestBody country,
                                     @Part("city") RequestBody city, @Part("region") RequestBody region,
                                     @Part("zip_code") RequestBody zipCode, @Part("work_place") RequestBody workPlace,
                                     @Part("nationality") RequestBody nationality, @Part("birth_place") RequestBody birthPlace,
                                     @Part("scanned_passport_path") RequestBody scannedPassportPath,
                                     @Part("declaration_path") RequestBody declarationPath,
                                     @Part("cadastral_passport_path") RequestBody cadastralPassportPath,
                                     @Part("customer_photo_path") RequestBody customerPhotoPath,
                                     @Part("service_code") RequestBody serviceCode, @Part("marital_status") RequestBody maritalStatus,
                                     @Part("document_number") RequestBody documentNumber,
                                     @Part("cadastral_document_number") RequestBody cadastralDocumentNumber,
                                     @Part("occupation") RequestBody occupation, @Part("status") RequestBody status,
                                     @Part("emergency_contact") RequestBody emergencyContact,
                                     @Part("emergency_phone") RequestBody emergencyPhone,
                                     @Part("passport_number") RequestBody passportNumber,
                                     @Part("passport_expiry") RequestBody passportExpiry, @Part("notes") RequestBody notes,
                                     @Part("customer_reference_id") RequestBody customerReferenceId,
                                     @Part MultipartBody.Part scannedPassport, @Part MultipartBody.Part paymentReceipt);
}
