package codec

typealias ByteCodec = ByteStrings.ByteCodec

/** A name of [ByteStrings.ByteCodec] for the Java callers. */
object ByteStrings2 {
    @JvmStatic
    fun combine(data: ByteArray, key: ByteArray): String = ByteStrings.ByteCodec.decode(data, key)
}
