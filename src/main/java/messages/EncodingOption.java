package messages;

/**
 * One way of showing the pairing secret: the encoding (1 unknown, 2 alphanumeric, 3 numeric,
 * 4 hexadecimal, 5 QR code) and how many symbols it has.
 */
public final class EncodingOption {
    public final int type;
    public final int symbolLength;

    public EncodingOption(int type, int symbolLength) {
        this.type = type;
        this.symbolLength = symbolLength;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EncodingOption)) {
            return false;
        }
        EncodingOption option = (EncodingOption) other;
        return type == option.type && symbolLength == option.symbolLength;
    }

    @Override
    public int hashCode() {
        return type * 31 + symbolLength;
    }

    @Override
    public String toString() {
        return "EncodingOption(" + type + ", " + symbolLength + ")";
    }
}
