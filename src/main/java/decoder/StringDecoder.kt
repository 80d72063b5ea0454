/*
 * Lets code refer to ByteStrings.ByteCodec as StringDecoder; both names denote the same type.
 */
package decoder

typealias StringDecoder = ByteStrings.ByteCodec
