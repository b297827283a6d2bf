/*
 * Signals running out of space in a flat byte array, or carries another IOException message. One
 * constructor form appends a stream description and another appends a status code.
 */
package app.load;

import java.io.IOException;

public final class OutputSpaceException extends IOException {
  public OutputSpaceException(IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }

  public OutputSpaceException(String streamDescription, IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: "
            + streamDescription,
        cause);
  }

  public OutputSpaceException(String message) {
    super(message);
  }

  /**
   * Example: "Upload failed" with 500 gives "Upload failed, status code: 500".
   */
  public OutputSpaceException(String message, int statusCode, IOException e) {
    super(message + ", status code: " + statusCode, e);
  }
}
