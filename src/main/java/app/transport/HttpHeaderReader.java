/*
 * Supplies readHeader for HttpHeaderProtocol and reads the start line of an HTTP message. Mode 0
 * expects a request line; any other mode expects a status line. The returned state tells
 * readRemainingHeader how much of the line end it has already consumed.
 */
package app.transport;

import java.io.ByteArrayOutputStream;

import channel.EncodeException;
import channel.Serializer;
import http.HttpStatusException;
import protocol.DecodeException;

/**
 * A Protocol that reads HTTP request and response headers.
 */
public final class HttpHeaderReader extends HttpHeaderProtocol {
    /**
     * 0 selects request parsing; any other value selects response parsing.
     */
    public final int mode2;

    @Override
    public int readHeader(final ByteArrayOutputStream baos) throws DecodeException, EncodeException {
        final byte[] b = buffer;
        final Serializer target2 = (Serializer) this.target;

        switch (mode2) {
            // HttpRequest
            case 0: {
                // Read the POST/GET byte
                target2.readInto(1, b);
                // Checks only the first byte, so any method starting with P or G passes.
                if (b[0] != 'P' && b[0] != 'G') {
                    throw new HttpProtocolException("HTTP request must start with POST or GET", b[0]);
                }
                baos.write(b, 0, 1);

                // Counts two spaces, one after the method and one after the URI. For GET /a
                // HTTP/1.1, the bytes after G are E T space (c=1) and /a space (c=2).
                for (int i = 0, c = 0; c != 2; i++) {
                    target2.readInto(1, b);
                    if (b[0] == ' ') {
                        c++;
                    }
                    baos.write(b, 0, 1);
                    // Allows up to 264 bytes after the first one. Reading a 265th byte throws the
                    // 414 status exception, even if that byte is the second space.
                    if (i + 1 > 264) {
                        throw new HttpStatusException(414, "URI too long when reading HTTP header");
                    }
                }
                // Takes the 8-byte version token, such as HTTP/1.1. The CR LF after it is still
                // unread, so the method returns 0 (plain text).
                target2.readInto(8, b);
                baos.write(b, 0, 8);
                return 0;
            }

            // HttpResponse
            default: {
                // Read the HTTP string.
                target2.readInto(1, b);
                if (b[0] != 'H') {
                    throw new HttpProtocolException("Response header must start with HTTP", b[0]);
                }
                baos.write(b, 0, 1);

                // H plus these 8 bytes covers a prefix such as HTTP/1.1 followed by a space.
                target2.readInto(8, b);
                baos.write(b, 0, 8);

                int state = 0;
                for (int i = 1; i < 8192; i++) {
                    // Get the rest of the status line
                    target2.readInto(1, b);
                    baos.write(b, 0, 1);
                    switch (state) {
                        // in normal text
                        case 0:
                            if (b[0] == '\r') {
                                state = 1;
                            }
                            break;
                        case 1:
                            if (b[0] == '\n') {
                                // The status line's CR LF has been consumed, so
                                // readRemainingHeader resumes at state 2 and needs only one more
                                // CR LF.
                                return 2;
                            } else {
                                state = 0;
                            }
                            break;
                        default:
                            throw new DecodeException("Unknown state reading header.", 0);
                    }
                }
                throw new DecodeException("Response header text too long", 0);
            }
        }
    }

    public HttpHeaderReader(final Serializer transport, final int mode2) {
        super(transport);
        this.mode2 = mode2;
    }
}
