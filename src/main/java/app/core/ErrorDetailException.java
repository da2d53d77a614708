/*
 * A checked exception that carries a Format in errorInfo, alongside either a message or a wrapped
 * cause.
 */
package app.core;

public final class ErrorDetailException extends Exception {
    public final Format errorInfo;

    public ErrorDetailException(String message, Format errorInfo) {
        super(message);
        this.errorInfo = errorInfo;
    }

    public ErrorDetailException(Throwable th, Format errorInfo) {
        super(th);
        this.errorInfo = errorInfo;
    }    
}
