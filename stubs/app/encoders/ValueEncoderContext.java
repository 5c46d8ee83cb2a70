// Stand-in for Firebase encoders' value context under its recovered name: a value encoder writes one
// bare value to it.
package app.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
