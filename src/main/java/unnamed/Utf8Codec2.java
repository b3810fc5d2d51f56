/*
 * Three array routines. validatePartial checks a byte range and returns 0 when it is complete and
 * well formed, -1 when it is malformed, or another nonzero state for a truncated tail; the
 * incoming state argument is not read. decode checks the window, then fills a char array sized to
 * the byte count, which is enough because no sequence yields more chars than bytes. encode writes
 * from offset and returns the index after the last byte written. It throws on an unpaired
 * surrogate or when the region is too small.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfn;

/**
 * Bounds-checked UTF-8 validation, decoding and encoding on byte arrays.
 */
public final class Utf8Codec2 extends Utf8Codec {
    @Override
    public final int validatePartial(int state, byte[] bytes, int index, int limit) {
        // Signed bytes from 0 upward are ASCII, so this skips the plain prefix cheaply.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            if (byte1 < 0) {
                // Below -32 means 0x80 to 0xDF, a two-byte lead or a stray continuation. If it is
                // the last byte, that byte itself is returned as the state, which is negative but
                // never -1.
                if (byte1 < -32) {
                    if (next >= limit) {
                        return byte1;
                    }
                    // -62 is 0xC2. Overlong leads 0xC0 and 0xC1 and bare continuations fall below
                    // it and get -1. The second byte must be at most -65, that is 0x80 to 0xBF.
                    if (byte1 >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (byte1 < -16) {
                    // A three-byte lead with fewer than two bytes after it is left to
                    // Utf8Fallback.validatePartialTail.
                    if (next >= limit - 1) {
                        return Utf8Fallback.validatePartialTail(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte byte2 = bytes[next];
                    if (byte2 <= -65) {
                        // Rejects 0xE0 followed by less than 0xA0, which is overlong, and 0xED
                        // followed by 0xA0 or more, which would encode a surrogate.
                        if (!(byte1 == -32 && byte2 < -96)) {
                            if (!(byte1 == -19 && -96 <= byte2)) {
                                index = third + 1;
                                if (bytes[third] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                    return -1;
                }
                // A four-byte lead needs three more bytes, otherwise the tail helper decides.
                if (next >= limit - 2) {
                    return Utf8Fallback.validatePartialTail(bytes, next, limit);
                }
                int third = next + 1;
                int byte2 = bytes[next];
                if (byte2 > -65) {
                    return -1;
                }
                byte2 += 112;
                // Checks lead and second byte together. F0 90 gives 0 + 0, so the shift is 0 and
                // it passes. F0 8F gives 0 + -1, shifted to -1, rejected as overlong. F4 90 gives
                // 0x40000000 + 0, shifted to 1, rejected as above U+10FFFF.
                if ((byte2 + (byte1 << 28)) >> 30 != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                next = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        // Only reached when the last sequence ends exactly at limit.
        return 0;
    }

    @Override
    public final String decode(byte[] bytes, int index, int size) throws zzfn {
        // The OR is negative if any part is: a negative index, a negative size, or a window
        // running past the end. For example, length 10, index 8 and size 5 give -3 and throw.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    bytes.length, index, size));
        }
        int limit = index + size;
        char[] chars = new char[size];
        int charIndex = 0;
        // copy leading ASCII bytes directly
        while (index < limit) {
            byte b = bytes[index];
            if (!Utf8Helper.isAscii(b)) {
                break;
            }
            index++;
            chars[charIndex] = (char) b;
            charIndex++;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            // After a multi-byte sequence, copies the whole following run of bytes that isAscii
            // accepts before testing lead bytes again.
            if (Utf8Helper.isAscii(byte1)) {
                int nextChar = charIndex + 1;
                chars[charIndex] = (char) byte1;
                index = next;
                while (true) {
                    charIndex = nextChar;
                    if (index >= limit) {
                        break;
                    }
                    byte b = bytes[index];
                    if (!Utf8Helper.isAscii(b)) {
                        break;
                    }
                    index++;
                    nextChar = charIndex + 1;
                    chars[charIndex] = (char) b;
                }
                continue;
            }
            // Two-byte lead. A missing second byte throws the exception from zzfn.h().
            if (byte1 < -32) {
                if (next >= limit) {
                    throw zzfn.h();
                }
                Utf8Helper.decodeUtf8Two(byte1, bytes[next], chars, charIndex);
                index = next + 1;
                charIndex++;
                continue;
            }
            if (byte1 < -16) {
                // A three-byte sequence needs two bytes after the lead.
                if (next >= limit - 1) {
                    throw zzfn.h();
                }
                int third = next + 1;
                Utf8Helper.decodeUtf8Three(byte1, bytes[next], bytes[third], chars, charIndex);
                index = third + 1;
                charIndex++;
                continue;
            }
            if (next >= limit - 2) {
                throw zzfn.h();
            }
            int third = next + 1;
            byte byte2 = bytes[next];
            int fourth = third + 1;
            // four-byte sequences produce a surrogate pair
            Utf8Helper.decodeUtf8Four(byte1, byte2, bytes[third], bytes[fourth], chars, charIndex);
            charIndex += 2;
            index = fourth + 1;
        }
        // Only the filled part of the array is used, since multi-byte input leaves chars unused at
        // the end.
        return new String(chars, 0, charIndex);
    }

    @Override
    public final int encode(CharSequence charSequence, byte[] bytes, int offset, int length) {
        int charCount = charSequence.length();
        // limit is the exclusive end of the writable region.
        int limit = length + offset;
        int charIndex;
        // copy leading ASCII characters directly
        for (charIndex = 0; charIndex < charCount; charIndex++) {
            int byteIndex = charIndex + offset;
            if (byteIndex >= limit) {
                break;
            }
            char c = charSequence.charAt(charIndex);
            if (c >= 128) {
                break;
            }
            bytes[byteIndex] = (byte) c;
        }
        if (charIndex == charCount) {
            // Every char was ASCII and fitted, so the end index is just offset plus charCount.
            return offset + charCount;
        }
        int byteIndex = offset + charIndex;
        for (; charIndex < charCount; charIndex++) {
            char c = charSequence.charAt(charIndex);
            int nextByte;
            if (c < 128 && byteIndex < limit) {
                nextByte = byteIndex + 1;
                bytes[byteIndex] = (byte) c;
            } else {
                // For chars below U+0800, for example U+00E9: c>>>6 is 3, so 960|3 casts to 0xC3,
                // and the second byte is 0xA9.
                if (c < 2048 && byteIndex <= limit - 2) {
                    int second = byteIndex + 1;
                    bytes[byteIndex] = (byte) ((c >>> 6) | 960);
                    byteIndex = second + 1;
                    bytes[second] = (byte) ((c & 63) | 128);
                    continue;
                }
                // Taken for a surrogate or when fewer than three bytes remain. An ASCII char with
                // no room also lands here and ends at the out-of-bounds throw.
                if ((c >= Character.MIN_SURROGATE && Character.MAX_SURROGATE >= c) || byteIndex > limit - 3) {
                    // With four bytes free a valid pair is written. For example, D83D DE00 is
                    // U+1F600 and becomes F0 9F 98 80.
                    if (byteIndex <= limit - 4) {
                        int nextChar = charIndex + 1;
                        if (nextChar != charSequence.length()) {
                            char low = charSequence.charAt(nextChar);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                int second = byteIndex + 1;
                                bytes[byteIndex] = (byte) ((codePoint >>> 18) | 240);
                                int third = second + 1;
                                bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                                int fourth = third + 1;
                                bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                                byteIndex = fourth + 1;
                                bytes[fourth] = (byte) ((codePoint & 63) | 128);
                                charIndex = nextChar;
                                continue;
                            }
                            charIndex = nextChar;
                        }
                        throw new UnpairedSurrogateException(--charIndex, charCount);
                    }
                    // With too little room, an unpaired surrogate is still reported as such. A
                    // valid pair or any other char that does not fit gets the out-of-bounds
                    // exception naming the char and index.
                    if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                        int nextChar = charIndex + 1;
                        if (nextChar == charSequence.length()
                                || !Character.isSurrogatePair(c, charSequence.charAt(nextChar))) {
                            throw new UnpairedSurrogateException(charIndex, charCount);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + byteIndex);
                }
                int second = byteIndex + 1;
                // 480 is 0x1E0 and c>>>12 is at most 0xF, so the lead is 0xE0..0xEF. For
                // example, U+20AC becomes E2 82 AC.
                bytes[byteIndex] = (byte) ((c >>> 12) | 480);
                int third = second + 1;
                bytes[second] = (byte) (((c >>> 6) & 63) | 128);
                nextByte = third + 1;
                bytes[third] = (byte) ((c & 63) | 128);
            }
            byteIndex = nextByte;
        }
        // The return value is offset plus the bytes written, the same meaning as the ASCII
        // shortcut above.
        return byteIndex;
    }
}
