/*
 * Builds the state for a UTF-8 sequence that stops at the end of a buffer, so validation can
 * resume when more bytes arrive.
 */
package unnamed;

/**
 * The partial state of a UTF-8 sequence cut off at limit.
 */
public final class Utf8Fallback {

    /**
     * The lead byte sits at index - 1 and at most two of its continuation bytes follow before
     * limit. The state packs the lead into the low byte and each continuation byte into the next
     * byte up, so it is never 0; it is -1 when the lead is above F4 or a follower is no
     * continuation byte.
     */
    public static int validatePartialTail(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        // Bytes are signed, so F5 to FF are -11 to -1 and lie above (byte) 0xF4, which is -12.
        if (lead > (byte) 0xF4) {
            return -1;
        }
        int state = lead & 0xFF;
        for (int i = index; i < limit; i++) {
            if (!Utf8Helper.isContinuation(bytes[i])) {
                return -1;
            }
            // Each follower shifts one byte further up: lead E2 followed by 82 gives 0xE2 | 0x82
            // << 8 = 0x82E2.
            state |= (bytes[i] & 0xFF) << (8 * (i - index + 1));
        }
        return state;
    }
}
