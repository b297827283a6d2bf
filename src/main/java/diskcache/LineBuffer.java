/*
 * Gathers the bytes of a line that spans several buffer fills of a StrictLineReader. It decodes
 * them with that reader's charset.
 */
package diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final StrictLineReader reader;

    public LineBuffer(StrictLineReader reader, int length) {
        super(length);
        this.reader = reader;
    }

    @Override public String toString() {
        // Drops one trailing carriage return, so bytes "ab\r" decode to "ab"; an empty buffer
        // decodes to "".
        int length = (count > 0 && buf[count - 1] == '\r') ? (count - 1) : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset, this should never happen.
        }
    }
}
