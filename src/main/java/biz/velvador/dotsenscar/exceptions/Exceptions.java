/*
 * Groups the app's custom checked exceptions, which carry only a message, with a factory for a
 * standard UnsupportedOperationException that reports a feature as not yet implemented.
 */
package biz.velvador.dotsenscar.exceptions;

public class Exceptions {
    public static UnsupportedOperationException notYetImplemented() {
        return new UnsupportedOperationException("Not yet implemented.");
    }

    public static class ApiUrlNotSet extends Exception {
        public ApiUrlNotSet(String msg) {
            super(msg);
        }
    }

    public static class NotLoggedInException extends Exception {
        public NotLoggedInException(String msg) {
            super(msg);
        }
    }
}
