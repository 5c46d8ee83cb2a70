// Stand-in for the device-link SDK's string table: its first size values are the strings in use.
package strings;

public class StringTable {
    public int size;
    public String[] values;
}
