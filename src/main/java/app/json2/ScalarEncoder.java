/*
 * ValueEncoder that writes a bare string or boolean through the context. EncoderRegistry registers
 * type 0 for String.class and type 1 for Boolean.class, so each cast matches the exact class that
 * was looked up.
 */
package app.json2;

import java.io.IOException;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

public final class ScalarEncoder implements ValueEncoder {
  // 0 encodes strings, any other type encodes booleans
  public final int type;

  public ScalarEncoder(int i) {
    this.type = i;
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    int i = this.type;
    if (i != 0) {
      ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
      return;
    }
    String str = (String) value;
    ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
    valueEncoderContext.add(str);
  }
}
