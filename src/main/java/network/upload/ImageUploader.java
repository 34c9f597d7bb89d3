/*
 * Builds a multipart upload of one image file plus a reservation id and a checklist id, sends it
 * through api with the token read from prefs, and hands the asynchronous reply to
 * UploadResponseCallback, which reports back through the given callback.
 */
package network.upload;

import android.content.SharedPreferences;

import app.api.ApiService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploader implements UploadContract {

    /**
     * Both fields must be assigned before uploadImage runs, since it dereferences each of them.
     */
    public SharedPreferences prefs;
    public ApiService api;

    public void uploadImage(int idReserva, int checklist, String pathFile, UploadContract.UploadCallback callback) {
        File sign = new File(pathFile);
        RequestBody requestBodySign = RequestBody.create(MediaType.parse("image/*"), sign);

        MultipartBody.Part sign2 = MultipartBody.Part.createFormData("imagen", sign.getName(), requestBodySign);
        RequestBody reservationId = RequestBody.create(MediaType.parse("text/plain"), idReserva+"");
        RequestBody idChecklist = RequestBody.create(MediaType.parse("text/plain"), checklist+"");

        api.uploadImage(prefs.getString("Token", ""), reservationId, idChecklist, sign2).enqueue(new UploadResponseCallback(this, callback));
    }
}
