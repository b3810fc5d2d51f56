/*
 * Unchecked exception that reports where an unpaired surrogate sits in text being encoded.
 */
package unnamed;

/**
 * A high surrogate without its low surrogate, or a low one on its own, met while encoding.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int length) {
        // The message reads like "Unpaired surrogate at index 3 of 5", with index and length as
        // given by the caller.
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
