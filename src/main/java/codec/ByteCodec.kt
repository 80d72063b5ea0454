/*
 * Makes ByteCodec another name for ByteStrings.ByteCodec in this package.
 */
package codec

typealias ByteCodec = ByteStrings.ByteCodec
