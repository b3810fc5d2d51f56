package unnamed;

import com.google.android.gms.internal.ads.zzdbf;

public final class PoolStats {
    public final zzdbf pool = new zzdbf();
    public int entriesAdded;
    public int entriesMissed;
    public int poolsRemoved;
    public int poolsCreated;
    public int missingPools;

    /**
     * Each counter sits on its own tab-indented line, starting with a newline. The print order
     * differs from the field order.
     */
    public final String describe() {
        StringBuilder add = StringBuilderFactory.create("\n\tPool does not exist: ").append(missingPools);
        add.append("\n\tNew pools created: ").append(poolsCreated);
        add.append("\n\tPools removed: ").append(poolsRemoved);
        add.append("\n\tEntries added: ").append(entriesAdded);
        add.append("\n\tNo entries retrieved: ").append(entriesMissed);
        add.append("\n");
        return add.toString();
    }
}
