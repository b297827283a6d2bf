package app.load;

import java.io.IOException;
import java.io.InputStream;

import y5.j_2;
import y5.k_2;

/**
 * Reads bytes from an input stream.
 */
public final class StreamReader implements k_2 {

  public final InputStream is;

  public StreamReader(InputStream is) {
    this.is = is;
  }

  @Override
  public long b(long total) throws IOException {
    // A negative total skips nothing and returns 0.
    if (total < 0) {
      return 0;
    }
    long toSkip = total;
    while (toSkip > 0) {
      long skipped = is.skip(toSkip);
      if (skipped > 0) {
        toSkip -= skipped;
      } else {
        // Skip has no specified behaviour at the end of the stream, so we need to determine
        // whether we've read the entire stream or just read 0 bytes.
        int testEofByte = is.read();
        if (testEofByte == -1) {
          break; // EOF
        } else {
          // The probe read consumed one byte, so it counts toward the skip.
          toSkip--;
        }
      }
    }
    // This is less than total only at the end of the stream: total 10 with 4 bytes left returns 4.
    return total - toSkip;
  }

  @Override
  public short g() throws IOException {
    int byteAsInt = is.read();
    if (byteAsInt == -1) {
      throw new j_2();
    }
    return (short) byteAsInt;
  }

  @Override
  public int d() throws IOException {
    // Big-endian, and the left g() runs first: bytes 0x01, 0x02 give 258.
    return (g() << 8) | g();
  }

  @Override
  public int f(byte[] buffer, int byteCount) throws IOException {
    int read = 0;
    int accumulated = 0;
    while (accumulated < byteCount && (read = is.read(buffer, accumulated, byteCount - accumulated)) != -1) {
      accumulated += read;
    }
    // Throws only if the stream ended before any byte arrived; a byteCount of 0 returns 0.
    if (accumulated == 0 && read == -1) {
      throw new j_2();
    }
    return accumulated;
  }
}
