package oblanex;

/**
 * Unchecked, so callers need not declare it.
 */
public final class ErrorCodeException extends RuntimeException {
    /**
     * Set to -1 by the constructors that take no code.
     */
    public final int errorCode;

    public ErrorCodeException(String str) {
        super(str);
        this.errorCode = -1;
    }

    public ErrorCodeException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(String str, Exception exc) {
        super(str, exc);
        this.errorCode = -1;
    }

    public ErrorCodeException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }
}
