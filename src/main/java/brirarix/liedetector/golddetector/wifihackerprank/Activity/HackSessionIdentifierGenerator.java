/*
 * Produces a random base-32 string each time nextSessionId is called, drawing on one SecureRandom
 * kept per instance.
 */
package brirarix.liedetector.golddetector.wifihackerprank.Activity;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the "password" shown at the end of the prank.
 */
public final class HackSessionIdentifierGenerator {

    public SecureRandom random = new SecureRandom();

    /**
     * 60 random bits written in base 32: up to twelve lower-case letters and digits, new on every
     * call.
     */
    public String nextSessionId() {
        // Leading zero digits are dropped, so about one value in 32 lies below 32^11 and gives
        // eleven characters or fewer.
        return new BigInteger(60, random).toString(32);
    }
}
