/*
 * Static argument checks that throw NullPointerException with a given message.
 */
package common.util;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException with the message when the object is null.
     */
    public static <T> T checkNotNull(String message, T object) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        // Returns the argument so a check can wrap an assignment.
        return object;
    }
}
