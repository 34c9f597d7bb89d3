package network.upload;

import app.model.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.sign.presenter.SignPresenter;

/**
 * Clase de tipo {@link retrofit2.Callback} usada para procesar la respuesta de la api
 * a la subida de imagenes firmadas.
 */
public class UploadResponseCallback implements Callback<ApiResult> {
    /**
     * Must be a SignPresenter whose view is set, because both handlers cast it and call the view.
     */
    public final UploadContract.UploadCallback callback;

    public UploadResponseCallback(ImageUploader imageUploader, UploadContract.UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Success needs both HTTP 200 and API code 20000. Any other status, or 200 with another code,
     * shows the error.
     */
    @Override
    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {

        //Exito solo si el HTTP es 200 y el codigo de la api es 20000
        if (response.code() == 200 &&
                response.body().getCode() == 20000) {
            ((SignPresenter)callback).view.showSuccess();
        } else {
            ((SignPresenter)callback).view.showError();
        }
    }

    /**
     * Network and conversion failures also end in showError.
     */
    @Override
    public void onFailure(Call<ApiResult> call, Throwable t) {
        ((SignPresenter)callback).view.showError();
    }
}
