/*
 * Tracks one write of a cache entry. Each of the cache's value slots gets a clean file, a
 * temporary dirty file and a length, and formatLengths renders the lengths as text.
 */
package diskcache;

import storage.Sink;

import java.io.File;

public final class Editor {
    public final DiskLruCache cache;
    public final String key;
    public long sequenceNumber;

    public Sink sink;
    public boolean done;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public final long[] lengths;

    public Editor(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // Each value index gets a clean file "key.index" and a dirty file "key.index.tmp".
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // Saves the length of "key." so the loop can reset the shared builder after each index,
        // e.g. "k.0.tmp" back to "k.".
        int truncateTo = fileBuilder.length();
        for (int index = 0; index < cache.valueCount; index++) {
            fileBuilder.append(index);
            cleanFiles[index] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[index] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Lengths {12, 0, 7} give " 12 0 7", each value prefixed by a space; a valueCount of 0 gives
     * an empty string.
     */
    public final String formatLengths() {
        StringBuilder buffer = new StringBuilder();
        for (long length : lengths) {
            buffer.append(' ').append(length);
        }
        return buffer.toString();
    }
}
