/*
 * Makes StringCipher another name for ByteStrings.ByteCodec in this package.
 */
package cipher

typealias StringCipher = ByteStrings.ByteCodec
