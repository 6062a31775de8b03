package com.selnono.crickscrore.util;

/**
 * Validate each required value and check null
 */

public class Validation {

    /**
     * Check whether given string is empty.
     *
     * @param data string to check whether it is empty.
     * @throws NullPointerException if given string is null
     * @pre data string cannot be null
     * @return {@code true} if data string is empty or {@code false} otherwise.
     */
    public static boolean isEmpty(String data) {
        // A null string throws NullPointerException; a whitespace-only string counts as not empty.
        return data.isEmpty();
    }


    /**
     * Method to check if given argument reference is null
     *
     * @param object Reference whose null status need to be checked
     * @throws NullPointerException if object is null
     * @return <code>true</code> if object is not null
     */
    public static boolean checkNotNull(Object object) {

        // This never returns false: callers get either true or the exception.
        if ((object == null)) {
            throw new NullPointerException("Validation check object should not be null.");
        }

        return true;
    }
}
