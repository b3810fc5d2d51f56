/*
 * Plain JUnit tests of Utf8Codec2 through the Utf8Codec interface. encode(text, buffer, offset,
 * length) returns the end position and throws UnpairedSurrogateException or
 * ArrayIndexOutOfBoundsException. decode(buffer, offset, length) throws zzfn for bad input.
 * validatePartial(state, buffer, start, end) returns 0 for complete input, -1 for malformed input
 * and some other value when a sequence is cut off.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.measurement.zzfn;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class Utf8Codec2Test {

    private final Utf8Codec codec = new Utf8Codec2();

    /**
     * Builds bytes from ints so that values above 0x7F can be written without casts.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void encodesAndDecodesOneToFourByteCharacters() throws zzfn {
        // The characters take 1, 2, 3, 4 and 1 bytes in UTF-8: 11 bytes in total.
        String text = "a\u00e9\u20ac\ud83d\ude00z";
        byte[] buffer = new byte[12];
        // Writing 11 bytes starting at offset 1 ends at index 12, which is the value encode
        // returns.
        assertEquals(12, codec.encode(text, buffer, 1, 11));
        byte[] expected = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], buffer[i + 1]);
        }
        // Here the last two arguments are a start and end index (1 to 12), whereas decode takes an
        // offset and a length (1 and 11).
        assertEquals(0, codec.validatePartial(0, buffer, 1, 12));
        assertEquals(text, codec.decode(buffer, 1, 11));
    }

    @Test
    public void malformedInputIsRejected() {
        int[][] malformed = {
                {0x80, 0x41},             // stray continuation byte
                {0xC0, 0x80},             // overlong two-byte form
                {0xC3, 0x41},             // lead without continuation
                {0xE0, 0x80, 0x80},       // overlong three-byte form
                {0xED, 0xA0, 0x80},       // surrogate
                {0xF0, 0x80, 0x80, 0x80}, // overlong four-byte form
                {0xF4, 0x90, 0x80, 0x80}, // above U+10FFFF
                {0xF8, 0x88, 0x80, 0x80}, // no such lead
        };
        for (int[] values : malformed) {
            byte[] input = bytes(values);
            // Every malformed case must fail both ways: validatePartial returns -1 and decode
            // throws.
            assertEquals(-1, codec.validatePartial(0, input, 0, input.length));
            assertThrows(zzfn.class, () -> codec.decode(input, 0, input.length));
        }
    }

    @Test
    public void aCutOffSequenceGivesAPartialState() {
        // Each input ends partway through a multi-byte sequence, so validation returns a pending
        // state rather than 0 or -1. decode has no later bytes to wait for, so it throws.
        int[][] cut = {{0x41, 0xC3}, {0xE2, 0x82}, {0xE2}, {0xF0, 0x9F, 0x98}};
        for (int[] values : cut) {
            byte[] input = bytes(values);
            int state = codec.validatePartial(0, input, 0, input.length);
            assertNotEquals(0, state);
            assertNotEquals(-1, state);
            assertThrows(zzfn.class, () -> codec.decode(input, 0, input.length));
        }
        // A lead byte followed by a byte that cannot continue it is malformed, not partial, and
        // the same holds for a lead byte that cannot start any sequence.
        assertEquals(-1, codec.validatePartial(0, bytes(0xE2, 0x41), 0, 2));
        assertEquals(-1, codec.validatePartial(0, bytes(0xF5, 0x80), 0, 2));
    }

    @Test
    public void decodeChecksItsBounds() {
        // Offset 4 plus length 8 reaches index 12 in a 10-byte array, so decode rejects the range
        // before reading.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> codec.decode(new byte[10], 4, 8));
    }

    @Test
    public void encodeRejectsUnpairedSurrogatesAndAFullBuffer() {
        assertThrows(UnpairedSurrogateException.class, () -> codec.encode("a\ud83d", new byte[8], 0, 8));
        assertThrows(UnpairedSurrogateException.class, () -> codec.encode("\ude00b", new byte[8], 0, 8));
        // A lone surrogate is reported as a surrogate error even when the buffer is small.
        assertThrows(UnpairedSurrogateException.class, () -> codec.encode("\ud83d", new byte[2], 0, 2));
        // The 3-byte character cannot fit in 2 bytes, so encode runs out of buffer space.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> codec.encode("\u20ac", new byte[2], 0, 2));
        byte[] full = new byte[2];
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> codec.encode("abc", full, 0, 2));
        // The bytes written before the overflow stay in the buffer: "ab" is in place when the
        // third character fails.
        assertArrayEquals(bytes('a', 'b'), full);
    }
}
