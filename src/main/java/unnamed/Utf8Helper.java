/*
 * Static checks and decoders for one UTF-8 sequence of two, three or four bytes. Each decoder
 * writes into a char array at the given index and throws zzfn for malformed bytes. Comparisons use
 * signed byte values throughout, so each hex limit is cast to byte.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfn;

/**
 * Decodes single UTF-8 sequences. Bytes are signed: 0x80..0xBF, the continuation bytes, are
 * -128..-65.
 */
public final class Utf8Helper {

    public static boolean isAscii(byte b) {
        // 0x00 to 0x7F are exactly the non-negative byte values.
        return b >= 0;
    }

    public static boolean isContinuation(byte b) {
        // -65 is 0xBF, so this accepts -128 to -65, the 10xxxxxx pattern.
        return b <= -65;
    }

    /**
     * Leads C0 and C1 would only give overlong forms of ASCII, so a two-byte lead starts at C2.
     */
    public static void decodeUtf8Two(byte byte1, byte byte2, char[] chars, int index) throws zzfn {
        // (byte) 0xC2 is -62, so a lead from 0x80 to 0xC1 falls below it and is rejected.
        if (byte1 < (byte) 0xC2 || !isContinuation(byte2)) {
            throw zzfn.h();
        }
        // Five bits from the lead and six from the follower: C3 A9 gives (0x03 << 6) | 0x29 =
        // 0xE9.
        chars[index] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
    }

    /**
     * After E0 the second byte must be A0 or more (else overlong); after ED below A0 (else a
     * surrogate).
     */
    public static void decodeUtf8Three(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws zzfn {
        // In signed form (byte) 0xA0 is -96, so byte2 < -96 means 80 to 9F.
        if (!isContinuation(byte2) || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || !isContinuation(byte3)) {
            throw zzfn.h();
        }
        // E2 82 AC gives (0x2 << 12) | (0x02 << 6) | 0x2C = 0x20AC.
        chars[index] = (char) (((byte1 & 0x0F) << 12) | ((byte2 & 0x3F) << 6) | (byte3 & 0x3F));
    }

    /**
     * Writes a surrogate pair at index and index + 1. Leads above F4, F0 with a second byte below
     * 90 (overlong) and F4 with one from 90 (past U+10FFFF) are malformed.
     */
    public static void decodeUtf8Four(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index)
            throws zzfn {
        // (byte) 0x90 is -112, so after F0 any follower from 80 to 8F fails, and after F4 any from
        // 90 to BF fails.
        if (byte1 > (byte) 0xF4 || !isContinuation(byte2) || (byte1 == (byte) 0xF0 && byte2 < (byte) 0x90)
                || (byte1 == (byte) 0xF4 && byte2 >= (byte) 0x90) || !isContinuation(byte3) || !isContinuation(byte4)) {
            throw zzfn.h();
        }
        // F0 9F 98 80 gives 0x1F000 | 0x600 | 0 = 0x1F600.
        int codePoint = ((byte1 & 0x07) << 18) | ((byte2 & 0x3F) << 12) | ((byte3 & 0x3F) << 6) | (byte4 & 0x3F);
        // 0x1F600 splits into D83D and DE00, so chars must have room at index + 1.
        chars[index] = Character.highSurrogate(codePoint);
        chars[index + 1] = Character.lowSurrogate(codePoint);
    }
}
