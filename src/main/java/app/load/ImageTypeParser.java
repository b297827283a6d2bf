/*
 * Declares how image data is inspected from either an InputStream or a ByteBuffer. Each source
 * form has one method that reports the image type and one that reads the orientation with an extra
 * i_2 argument.
 */
package app.load;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import s5.i_2;

public interface ImageTypeParser {
  ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

  ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

  int getOrientation(InputStream is, i_2 byteArrayPool) throws IOException;

  int getOrientation(ByteBuffer byteBuffer, i_2 byteArrayPool)
      throws IOException;
}
