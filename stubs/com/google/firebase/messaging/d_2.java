// Stand-in for a Firebase messaging input-stream wrapper under its shrinker name: reads hand on to the
// wrapped stream.
package com.google.firebase.messaging;

import java.io.FilterInputStream;
import java.io.InputStream;

public class d_2 extends FilterInputStream {
    public d_2(InputStream in) {
        super(in);
    }
}
