// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// result struct of getMediaInfo (three strings, fields 1 to 3).
package rpc;

public final class DeviceInfoResult {
    public String first;
    public String second;
    public String third;
}
