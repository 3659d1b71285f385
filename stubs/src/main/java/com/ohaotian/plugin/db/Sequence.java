// Stand-in for the plugin library's id generator (com.ohaotian.plugin.db.Sequence): positive long
// ids from the clock (ms since 2020), a random node part per JVM and a per-ms counter.
package com.ohaotian.plugin.db;

import java.util.concurrent.ThreadLocalRandom;

public final class Sequence {

    private static final long EPOCH = 1577836800000L;
    private static final int NODE_BITS = 10;
    private static final int COUNTER_BITS = 12;
    private static final long COUNTER_MASK = (1L << COUNTER_BITS) - 1;
    private static final Sequence INSTANCE = new Sequence();

    private final long node = ThreadLocalRandom.current().nextLong(1L << NODE_BITS);
    private long lastMillis = -1;
    private long counter;

    private Sequence() {
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        long now = System.currentTimeMillis();
        if (now < lastMillis) {
            now = lastMillis;
        }
        if (now == lastMillis) {
            counter = (counter + 1) & COUNTER_MASK;
            if (counter == 0) {
                now = lastMillis + 1;
                while (System.currentTimeMillis() < now) {
                    Thread.onSpinWait();
                }
            }
        } else {
            counter = 0;
        }
        lastMillis = now;
        return ((now - EPOCH) << (NODE_BITS + COUNTER_BITS)) | (node << COUNTER_BITS) | counter;
    }
}
