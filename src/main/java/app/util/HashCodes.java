/*
 * A null value throws, and overflow wraps. Example: hash 0, "a" (97) and multiplier 31 give 3007.
 */
package app.util;

/**
 * One step of the models' hashCode: adds the value's hash to the running hash, then multiplies.
 */
public final class HashCodes {

    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
