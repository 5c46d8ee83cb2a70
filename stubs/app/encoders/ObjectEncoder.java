// Stand-in for Firebase encoders' object encoder under its recovered name: it adds an object's fields
// to the context it is given. (The served firebase-encoders names its members apart from these
// callers, so the interfaces of app.encoders, app.config and app.descriptors stand here.)
package app.encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
