/*
 * Holds the code and message of a registration answer, and the getters return them unchanged.
 */
package app.model;

/**
 * The answer to a registration upload: code 20001 means the tenant was stored.
 */
public class UploadResult {

    public int code;

    public String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
