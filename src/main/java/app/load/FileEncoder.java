package app.load;

import java.io.File;

/**
 * An interface for writing data to an output {@link java.io.File}.
 */
public interface FileEncoder {

  /**
   * Writes the given data to the given file.
   *
   * @param data The data to be stored in the file.
   * @param file The File to write the data to.
   * @param options The set of {@link Option}s to apply when encoding.
   */
  boolean encode(Object data, File file, Options options);
}
