package ByteStrings

/**
 * The one decoder of the app's hidden strings: the data bytes come back as text, unchanged,
 * and the key is unused. The other decoder names point here.
 */
object ByteCodec {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)

    @JvmStatic
    fun text(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = decode(data, key)
}
