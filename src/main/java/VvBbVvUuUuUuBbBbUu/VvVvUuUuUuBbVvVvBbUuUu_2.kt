package VvBbVvUuUuUuBbBbUu

import ByteStrings.ByteCodec

/** A twin name of the string decoder: points at [ByteCodec]. */
object VvVvUuUuUuBbVvVvBbUuUu_2 {
    fun VvVvVvBbVvVv(data: ByteArray, key: ByteArray): String = ByteCodec.decode(data, key)
}
