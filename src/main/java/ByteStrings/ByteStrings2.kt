package ByteStrings

/** A name of [ByteCodec] for the Java callers. */
object ByteStrings2 {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ByteCodec.decode(data, key)

    @JvmStatic
    fun fromBytes(data: ByteArray, key: ByteArray): String = ByteCodec.decode(data, key)
}
