// Stand-in for Firebase encoders' value encoder under its recovered name: it writes one bare value to
// the context it is given.
package app.encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
