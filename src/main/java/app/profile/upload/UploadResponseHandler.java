package app.profile.upload;

import app.model.UploadResult;
import app.register.base.RegisterHolder;

import i.I;
import i.d_2;
import i.f_2;

public class UploadResponseHandler implements f_2<UploadResult> {
    public final UploadContracts.UploadCallback callback;

    public UploadResponseHandler(UploadRepository repository, UploadContracts.UploadCallback callback) {
        this.callback = callback;
    }


    @Override
    public void a(d_2<UploadResult> call, I<UploadResult> response) {
        String result = "Error";
        if (response.a() == 200) {
            // uploaded successfully
            if (response.b.getCode() == 20001)
            {
                ((RegisterHolder)callback).callback.onClose();
                return;
            }else
            {
                result = response.b.getMessage();
            }
        }
        ((RegisterHolder)callback).callback.onResult(result);
    }

    @Override
    public void a(d_2<UploadResult> call, Throwable t) {
        ((RegisterHolder)callback).callback.onResult(t.getMessage());
    }
}
