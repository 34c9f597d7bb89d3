package network.upload;

/**
 * UploadCallback declares no methods; UploadResponseCallback casts it to SignPresenter to reach
 * the view.
 */
public interface UploadContract {

    /**
     * Interfaz para trabajar con las respuesta de subida de imagen en el {@link network.upload.UploadResponseCallback}
     */
    interface UploadCallback {
    }
}
