/*
 * Retrofit callback for the profile upload that reports to the RegisterHolder's callback: body
 * code 20001 closes the screen through onClose, and anything else reports a message through
 * onResult.
 */
package app.profile.upload;

import app.model.UploadResult;
import app.register.base.RegisterHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadResponseHandler implements Callback<UploadResult> {
    public final UploadContracts.UploadCallback callback;

    public UploadResponseHandler(UploadRepository repository, UploadContracts.UploadCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onResponse(Call<UploadResult> call, Response<UploadResult> response) {
        // Default text for non-200 responses. A 200 with another body code replaces it with the
        // body's message, and transport failures report the exception's message instead.
        String result = "Error";
        if (response.code() == 200) {
            // uploaded successfully
            if (response.body().getCode() == 20001)
            {
                ((RegisterHolder)callback).callback.onClose();
                return;
            }else
            {
                result = response.body().getMessage();
            }
        }
        ((RegisterHolder)callback).callback.onResult(result);
    }

    @Override
    public void onFailure(Call<UploadResult> call, Throwable t) {
        ((RegisterHolder)callback).callback.onResult(t.getMessage());
    }
}
