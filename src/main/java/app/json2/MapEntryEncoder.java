/*
 * ObjectEncoder that either writes a Map.Entry as two fields or refuses the object.
 * EncoderRegistry uses a type 0 instance as its fallback. So any object without a registered
 * encoder ends in an EncodingException that names its canonical class.
 */
package app.json2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import app.descriptors.MapEntryDescriptors;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
  // 1 encodes a map entry as key and value fields; any other type rejects the object
  public final int type;

  public MapEntryEncoder(int i) {
    this.type = i;
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    int i = this.type;
    // Type 0 and any type other than 1 throw the same message and write nothing to the context.
    if (i == 0) {
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
      throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    } else if (i != 1) {
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
      throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    } else {
      Map.Entry entry = (Map.Entry) obj;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
      Charset charset = MapEntryDescriptors.CHARSET;
      Object key = entry.getKey();
      // Both calls go through add(FieldDescriptor, Object), so in JsonEncoderContext the key and
      // value are encoded recursively and a null value may be skipped.
      objectEncoderContext.add(MapEntryDescriptors.KEY_DESCRIPTOR, key);
      objectEncoderContext.add(MapEntryDescriptors.VALUE_DESCRIPTOR, entry.getValue());
    }
  }
}
