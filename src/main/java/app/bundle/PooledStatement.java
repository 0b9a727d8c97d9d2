package app.bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

/**
 * A {@link SqlQuery} that records its bind arguments and replays them onto a {@link SqlProgram}.
 * Released instances are pooled by capacity.
 */
public final class PooledStatement implements SqlQuery, SqlProgram {

    // Released statements keyed by capacity; access is synchronized on the map itself.
    public static final TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();

    /**
     * Takes a {@link PooledStatement} from the pool that has room for at least
     * {@code argCount} bindings, or creates a new one.
     */
    public static PooledStatement acquire(String query, int argCount) {
        synchronized (POOL) {
            // Picks the smallest pooled capacity that fits. For example, argCount 3 with
            // capacities 2, 4 and 8 takes 4. The entry is removed so two callers never share an
            // instance.
            final Map.Entry<Integer, PooledStatement> candidate = POOL.ceilingEntry(argCount);
            if (candidate != null) {
                POOL.remove(candidate.getKey());
                final PooledStatement pooledStatement = candidate.getValue();
                pooledStatement.sql = query;
                pooledStatement.argCount = argCount;
                return pooledStatement;
            }
        }
        // Created outside the lock, since a new instance is not yet shared.
        final PooledStatement pooledStatement = new PooledStatement(argCount);
        pooledStatement.sql = query;
        pooledStatement.argCount = argCount;
        return pooledStatement;
    }

    public volatile String sql;

    public final int capacity;
    public final int[] bindTypes;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public int argCount;

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // Arrays are one longer than the capacity because bind indices start at 1; slot 0 stays
        // unused.
        bindTypes = new int[capacity + 1];
        longs = new long[capacity + 1];
        doubles = new double[capacity + 1];
        strings = new String[capacity + 1];
        blobs = new byte[capacity + 1][];
    }

    @Override
    public void bindTo(SqlProgram statement) {
        final int argCount = this.argCount;
        // Bindings are not cleared on reuse, so every index up to argCount should be bound again.
        // An index whose type is still 0 is skipped.
        for (int i = 1; i <= argCount; ++i) {
            switch (bindTypes[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, longs[i]);
                    break;
                case 3:
                    statement.bindDouble(i, doubles[i]);
                    break;
                case 4:
                    statement.bindString(i, strings[i]);
                    break;
                case 5:
                    statement.bindBlob(i, blobs[i]);
                    break;
            }
        }
    }

    @Override
    public void close() {
        // nothing to release
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = 4;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = 5;
        blobs[index] = value;
    }

    /**
     * Returns this statement to the pool; once the pool holds more than 15 entries it is
     * trimmed to 10 by dropping the largest ones.
     */
    public void release() {
        synchronized (POOL) {
            // The pool keeps one statement per capacity; releasing another of the same capacity
            // replaces the earlier one.
            POOL.put(capacity, this);
            if (POOL.size() > 15) {
                // With 16 entries, 6 are removed from the largest capacity down, leaving 10.
                int toBeRemoved = POOL.size() - 10;
                final Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
                while (toBeRemoved-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
