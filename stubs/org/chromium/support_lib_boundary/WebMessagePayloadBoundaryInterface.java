// Stand-in for the newer webkit boundary's message payload (the webkit library in the build
// predates it): type 0 is a string, 1 an array buffer.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
