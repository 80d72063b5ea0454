/*
 * Three package-level aliases, all naming the same ByteCodec type.
 */
package strings

import ByteStrings.ByteCodec

typealias ByteStrings = ByteCodec

typealias StringCipher = ByteCodec

typealias StringDecoder = ByteCodec
