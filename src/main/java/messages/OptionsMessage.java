package messages;

import java.util.ArrayList;
import java.util.List;

/**
 * The encodings a peer can take in and show, and the role it prefers (1 unknown, 2 input,
 * 3 output).
 */
public final class OptionsMessage extends PoloMessage {
    public int protocolRole = 1;
    public final List<EncodingOption> inputEncodings = new ArrayList<>();
    public final List<EncodingOption> outputEncodings = new ArrayList<>();

    public OptionsMessage() {
        super(20);
    }
}
