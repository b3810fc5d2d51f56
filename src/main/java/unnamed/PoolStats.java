package unnamed;

import com.google.android.gms.internal.ads.zzdbf;

/**
 * Five counters for a zzdbf pool, written directly by callers and read back as text.
 */
public final class PoolStats {
    public final zzdbf pool = new zzdbf();
    public int entriesAdded;
    public int entriesMissed;
    public int poolsRemoved;
    public int poolsCreated;
    public int missingPools;

    /**
     * Builds a report with one tab-indented line per counter, missing pools first. For example,
     * missingPools of 2 yields "\n\tPool does not exist: 2", and the text ends with a bare
     * newline.
     */
    public final String describe() {
        StringBuilder text = new StringBuilder("\n\tPool does not exist: ").append(missingPools);
        text.append("\n\tNew pools created: ").append(poolsCreated);
        text.append("\n\tPools removed: ").append(poolsRemoved);
        text.append("\n\tEntries added: ").append(entriesAdded);
        text.append("\n\tNo entries retrieved: ").append(entriesMissed);
        text.append("\n");
        return text.toString();
    }
}
