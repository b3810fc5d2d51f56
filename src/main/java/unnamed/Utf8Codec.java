package unnamed;

import com.google.android.gms.internal.measurement.zzfn;

/**
 * UTF-8 validation, decoding and encoding on byte arrays.
 */
public abstract class Utf8Codec {

    /**
     * Returns 0 when bytes[index..limit) is complete, well-formed UTF-8, -1 when it is malformed,
     * and another nonzero state when a sequence is cut off at limit.
     */
    public abstract int validatePartial(int state, byte[] bytes, int index, int limit);

    /**
     * Decodes size bytes from index; malformed or cut-off input throws zzfn.
     */
    public abstract String decode(byte[] bytes, int index, int size) throws zzfn;

    /**
     * Writes the text into bytes[offset..offset+length) and returns the index after the last byte
     * written.
     */
    public abstract int encode(CharSequence charSequence, byte[] bytes, int offset, int length);
}
