/*
 * Empty marker interface tagging the callbacks passed to the upload repository.
 */
package app.profile.upload;

public interface UploadContracts {
    interface UploadCallback {
    }
}
