/*
 * Keys for TransportProperties values, each carrying the string form that toString returns.
 */
package app.transport;

public enum TransportProperty {
    PRIORITY("priority"),
    DATA_CHANNEL("dataChannel"),
    DATA_CHANNEL_RELIABILITY("dataChannelReliability");
    public final String value;
	private TransportProperty(String type) {
	    this.value = type;
    }
    public String toString() {
        return this.value;
    }
}
