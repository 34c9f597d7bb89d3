/*
 * Upload callback for the sign screen; UploadResponseCallback casts it and reports results through
 * view.
 */
package ui.sign.presenter;

import network.upload.UploadContract;

import ui.sign.listeners.SignContractView;

public class SignPresenter implements SignPresenterContract, UploadContract.UploadCallback {

    public SignContractView view;
    public UploadContract contract;
}
