/*
 * Four network preference flags, all false by default, with a copy constructor and a toString that
 * prints every flag.
 */
package app.task;

public final class NetworkFlags {
    public boolean mobilePref;
    public boolean bluetooth;
    public boolean wifiEth;
    public boolean wifiEthMobile;

    public NetworkFlags() {
        this.mobilePref = false;
        this.bluetooth = false;
        this.wifiEth = false;
        this.wifiEthMobile = false;
    }

    /**
     * Copies the four flags from flags; passing null throws NullPointerException at the first
     * read.
     */
    public NetworkFlags(NetworkFlags flags) {
        this.mobilePref = false;
        this.bluetooth = false;
        this.wifiEth = false;
        this.wifiEthMobile = false;
        this.mobilePref = flags.mobilePref;
        this.bluetooth = flags.bluetooth;
        this.wifiEth = flags.wifiEth;
        this.wifiEthMobile = flags.wifiEthMobile;
    }

    public final String toString() {
        return "WifiEth = " + this.wifiEth + " WifiEthMobile = " + this.wifiEthMobile + " BT = " + this.bluetooth + " MobilePref = " + this.mobilePref;
    }
}
