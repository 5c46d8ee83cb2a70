package app.device.rpc

object ServiceMarker {
    /**
     * The bytes a hexadecimal code stands for, two digits a byte, either case; an odd length or a
     * non-hex digit throws IllegalArgumentException.
     */
    @JvmStatic
    fun decode(code: String): ByteArray {
        val hex = code.trim()
        require(hex.length % 2 == 0) { "Odd number of hex digits: $code" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high >= 0 && low >= 0) { "Not a hex code: $code" }
            ((high shl 4) or low).toByte()
        }
    }

    /** The service id that a service name names (the name without surrounding blanks). */
    @JvmStatic
    fun extractServiceId(serviceName: String): String = serviceName.trim()
}
