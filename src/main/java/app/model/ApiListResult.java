/*
 * Wraps a list answer, where code gives the outcome, data the items and error its message; fields
 * the answer lacks stay null, and code stays 0.
 */
package app.model;

import java.util.List;

/**
 * A server answer that carries a list; when code is not 20000, error tells why.
 */
public class ApiListResult<T> {

    public int code;

    public List<T> data;

    public Error error;

    public int getCode() {
        return this.code;
    }

    public List<T> getData() {
        return this.data;
    }

    public Error getError() {
        return this.error;
    }

    public static class Error {

        public String message;

        public String getMessage() {
            return this.message;
        }
    }
}
