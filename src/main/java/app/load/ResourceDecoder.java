package app.load;

import java.io.IOException;

import r5.e0_2;

/**
 * An interface for decoding resources from some data source.
 */
public interface ResourceDecoder {
  /** Returns whether the given source can be decoded with the given options. */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Decodes a resource from the given data.
   *
   * @param source The data to decode the resource from.
   * @param width The ideal width in pixels of the decoded resource.
   * @param height The ideal height in pixels of the decoded resource.
   * @param options A {@link Options} containing options for decoding the resource.
   */
  e0_2 decode(Object source, int width, int height, Options options)
      throws IOException;

}
