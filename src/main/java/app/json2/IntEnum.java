/*
 * Enums implementing this are written to JSON as getNumber() instead of their name.
 */
package app.json2;

public interface IntEnum {
    int getNumber();
}
