/*
 * Holds a raw item list, a cap fixed at five in the constructor, and two long markers that start
 * at zero.
 */
package recycler.layout;

import java.util.ArrayList;

/**
 * 缓存池
 */
public final class PoolState {

    public final ArrayList items;

    // 缓存池最大数量
    public final int maxSize;

    public long start;

    public long end;

    public PoolState() {
        this.items = new ArrayList<>();
        this.maxSize = 5;
        this.start = 0;
        this.end = 0;
    }
}
