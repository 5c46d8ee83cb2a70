// Stand-in for the recovered device-link SDK's flag interface: a flag is a bit value.
package ar;

public interface c_2 {
    int getValue();
}
