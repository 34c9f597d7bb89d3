/*
 * Holds a parsed answer; the getters return the fields unchanged, and data stays null when it is
 * absent.
 */
package app.model;

/**
 * A server answer: code 20000 means success and data holds the result.
 */
public class ApiResult<T> {

    public int code;

    public T data;

    public int getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }
}
