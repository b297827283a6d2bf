package diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines ending in '\n' or "\r\n" through an 8192-byte buffer. Every read and close locks on
 * the input stream.
 */
public final class StrictLineReader implements Closeable {
    public final InputStream input;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buf}. As long as no exception occurs,
     * 0 <= pos <= end && 0 <= end <= buf.length
     */
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code StrictLineReader} with the specified charset.
     *
     * @param input the {@code InputStream} to read data from.
     * @param charset the charset used to decode data. Only {@link StandardCharsets#US_ASCII}
     *                is supported.
     * @throws NullPointerException if {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public StrictLineReader(FileInputStream input, Charset charset) {
        if (charset == null) {
            // Throwing null raises a NullPointerException, as the constructor contract states.
            throw null;
        }
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        buf = new byte[8192];
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying {@code InputStream}.
     */
    @Override
    public void close() throws IOException {
        // Closing twice is harmless, because only the first call nulls the buffer and closes the
        // stream.
        synchronized(input) {
            if (buf != null) {
                buf = null;
                input.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        synchronized(input) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuf()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (pos >= end) {
                fillBuf();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // The i != pos check stops an empty line from looking back into the previous
                    // line's bytes or before index 0.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer out = new LineBuffer(this, end - pos + 80);

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fillBuf throws EOFException or IOException.
                end = -1;
                // fillBuf overwrites from index 0, so unread bytes must be copied out first. A
                // final line with no '\n' is never returned; EOF discards it and throws.
                fillBuf();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // A '\n' at the start of the new fill means the line was already complete.
                        // Any '\r' copied before it is dropped by LineBuffer.toString.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    private void fillBuf() throws IOException {
        int read = input.read(buf, 0, buf.length);
        if (read == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = read;
    }
}
