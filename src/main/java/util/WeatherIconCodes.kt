/*
 * Maps a string key to a mipmap resource id through two lookup tables, and reformats a zoned
 * date-time text with a pattern decoded on each call. Each table is a when over String.hashCode
 * with one case per hash. Within a case, the ByteCodec-decoded key must equal the input. An
 * unknown hash, a collision or a failed comparison returns that table's single fallback id. The
 * two tables cover overlapping but different hashes and group them differently, so one key can map
 * to different resources in each. The JvmName makes these static methods of WeatherIconCodes for
 * Java callers.
 */
@file:JvmName("WeatherIconCodes")

package util

import ByteStrings.ByteCodec
import com.brilenor.ruin.right.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Works in two steps, parse then format, and keeps the parsed offset. The output shows the
 * wall-clock time of the input's own zone, not the device's.
 */
fun formatDateTime(value: String): String {
    // ZonedDateTime.parse expects ISO_ZONED_DATE_TIME text with an offset and an optional zone id.
    // Empty text, or text without an offset, throws DateTimeParseException to the caller.
    val zonedDateTime = ZonedDateTime.parse(value)
    // The pattern is decoded and a new DateTimeFormatter is built on every call; nothing is
    // cached. A pattern that ofPattern rejects throws IllegalArgumentException.
    val formatter = DateTimeFormatter.ofPattern(ByteCodec.decode(byteArrayOf(), byteArrayOf()))
    return zonedDateTime.format(formatter)
}

// Each branch is picked by the key's hash and then confirmed against the decoded key.
fun primaryIconRes(value: String): Int = when (value.hashCode()) {
    // Trace: an input whose hashCode is 48625 enters this case. If it equals the decoded key, the
    // result is UuBbVvUuBbBbVvBb; any other string hashing to 48625 gets the fallback
    // BbBbBbBbVvUuBbUu. Only the matching case decodes, so a call runs ByteCodec.decode at most
    // once.
    48625 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbVvUuBbBbVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    // Cases 48626 through 48628 share VvVvBbVvVvVvVvBbVv, as do 48781 through 48783. Changing that
    // image means editing every case that repeats it.
    48626 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbVvVvVvVvBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    48627 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbVvVvVvVvBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    48628 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbVvVvVvVvBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    // 48629 has its own resource in this table, though secondaryIconRes groups it with 48626 to
    // 48628.
    48629 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuUuVvVvBbUuBbUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    // 48780 returns the same resource as 48625, so two distinct keys show one image.
    48780 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbVvUuBbBbVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    48781 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbVvVvVvVvBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    48782 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbVvVvVvVvBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    48783 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbVvVvVvVvBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    // 50547 and 50548 give UuUuBbUuUuBbVvBbBbBbBb, the same resource as 50702 and 50703 further
    // down.
    50547 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuBbUuUuBbVvBbBbBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50548 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuBbUuUuBbVvBbBbBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50549 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuVvBbBbUu else R.mipmap.BbBbBbBbVvUuBbUu
    50550 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuVvBbBbUu else R.mipmap.BbBbBbBbVvUuBbUu
    50551 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbBbUuBbVvUuBbBbBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    50552 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuUuVvBbUuUuBbVvVv else R.mipmap.BbBbBbBbVvUuBbUu
    50553 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    // BbUuBbBb is shared by the most cases in this table, seven: 50554, 50555, 50578, 50579 and
    // 50584 through 50586.
    50554 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50555 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    // 50556 and 50835 share BbUuUuVvBbUuUuBbVvVv with 50552 and 50582.
    50556 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuUuVvBbUuUuBbVvVv else R.mipmap.BbBbBbBbVvUuBbUu
    50835 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuUuVvBbUuUuBbVvVv else R.mipmap.BbBbBbBbVvUuBbUu
    51539 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbVvUuUuUuUuUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    51796 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuBbUuBbUuUuBbBbVvBbUu else R.mipmap.BbBbBbBbVvUuBbUu
    52476 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuUuVvUuBbUuVvVvBbVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    52477 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuUuVvUuBbUuVvVvBbVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    // 52478, 52500, 52504, 52505 and 52470 all give UuVvUuVvBbUuVvUuVvUu, while 52501 to 52503 and
    // 52471 give UuVvUuBbBbUuUuUuUu.
    52478 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuVvBbUuVvUuVvUu else R.mipmap.BbBbBbBbVvUuBbUu
    52500 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuVvBbUuVvUuVvUu else R.mipmap.BbBbBbBbVvUuBbUu
    52501 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuBbBbUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    52502 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuBbBbUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    52503 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuBbBbUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    52504 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuVvBbUuVvUuVvUu else R.mipmap.BbBbBbBbVvUuBbUu
    52505 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuVvBbUuVvUuVvUu else R.mipmap.BbBbBbBbVvUuBbUu
    // The cases are not in numeric order. when matches each constant exactly, and each hash is
    // listed once per table, so reordering or inserting cases changes no result. A duplicated
    // hash, though, would leave its later case unreachable.
    1507424 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbUuUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    1507425 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvUuBbVv else R.mipmap.BbBbBbBbVvUuBbUu
    50578 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50579 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50581 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbUuBbUuUuUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    50582 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuUuVvBbUuUuBbVvVv else R.mipmap.BbBbBbBbVvUuBbUu
    50583 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvBbUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    50584 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50585 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50586 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50702 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuBbUuUuBbVvBbBbBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    50703 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuBbUuUuBbVvBbBbBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    // 51508, 51516, 51670 and 51796 share VvUuBbUuBbUuUuBbBbVvBbUu.
    51508 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuBbUuBbUuUuBbBbVvBbUu else R.mipmap.BbBbBbBbVvUuBbUu
    51509 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuVvUuVvUuVvBbVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    51510 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbVvUuUuUuUuUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    51511 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbVvUuUuUuUuUuBbBb else R.mipmap.BbBbBbBbVvUuBbUu
    // 51512, 51513, 51669 and 50581 share VvBbUuBbUuUuUuUuUuUu.
    51512 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbUuBbUuUuUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    51513 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbUuBbUuUuUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    51515 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuBbUuUuVvUuVvVvBbVvVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    51516 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuBbUuBbUuUuBbBbVvBbUu else R.mipmap.BbBbBbBbVvUuBbUu
    51517 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuUuVvUuVvUuVvBbVvBb else R.mipmap.BbBbBbBbVvUuBbUu
    51669 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbUuBbUuUuUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    51670 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuBbUuBbUuUuBbBbVvBbUu else R.mipmap.BbBbBbBbVvUuBbUu
    52470 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuVvBbUuVvUuVvUu else R.mipmap.BbBbBbBbVvUuBbUu
    52471 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuVvUuBbBbUuUuUuUu else R.mipmap.BbBbBbBbVvUuBbUu
    52472 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbVvUuUuBbUuVv else R.mipmap.BbBbBbBbVvUuBbUu
    // Hashes found only in secondaryIconRes, such as 48784, 50580 and 56601, reach else here and
    // return the fallback BbBbBbBbVvUuBbUu.
    52473 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbVvUuUuBbUuVv else R.mipmap.BbBbBbBbVvUuBbUu
    else -> R.mipmap.BbBbBbBbVvUuBbUu
}

// Each branch is picked by the key's hash and then confirmed against the decoded key.
fun secondaryIconRes(value: String): Int = when (value.hashCode()) {
    // Uses the same scheme as primaryIconRes, with its own fallback VvVvBbBbVv. A confirmed 48625
    // gives BbUuVvUu here rather than UuBbVvUuBbBbVvBb.
    48625 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuVvUu else R.mipmap.VvVvBbBbVv
    // 48626 through 48629 and 48781 through 48783 all give VvUuVvBbVvBbVvVvUu, seven cases in
    // total.
    48626 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    48627 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    48628 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    48629 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    // 48780 has its own resource here, unlike primaryIconRes, where it matches 48625.
    48780 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvVvUuUuUuBbVvVvBbUuUu else R.mipmap.VvVvBbBbVv
    48781 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    48782 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    48783 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvUuVvBbVvBbVvVvUu else R.mipmap.VvVvBbBbVv
    // 48784 appears only in this table.
    48784 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbUuVv else R.mipmap.VvVvBbBbVv
    // UuBbBbVvBb is the largest group, nineteen of the thirty-nine cases: 50547, 50548, 50552
    // through 50556, 50578 through 50586, 50702, 50703 and 50835.
    50547 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50548 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    // 50549 to 50551 give VvBbBbBbBbBbUu here, whereas primaryIconRes gives 50551 a resource
    // different from 50549 and 50550.
    50549 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbBbBbBbBbUu else R.mipmap.VvVvBbBbVv
    50550 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbBbBbBbBbUu else R.mipmap.VvVvBbBbVv
    50551 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.VvBbBbBbBbBbUu else R.mipmap.VvVvBbBbVv
    50552 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50553 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50554 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50555 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50556 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50578 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50579 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    // 50580 appears only in this table; primaryIconRes sends it to its fallback.
    50580 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50581 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50582 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50583 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50584 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50585 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50586 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50702 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50703 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    50835 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbBbVvBb else R.mipmap.VvVvBbBbVv
    // 51517 and 51510 share BbVvBbUuVvUuUuUuUuUuUuVv, while 51539 and 51511 share
    // BbUuUuBbVvUuUuBbBb; neither pair sits together in the list.
    51517 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbVvBbUuVvUuUuUuUuUuUuVv else R.mipmap.VvVvBbBbVv
    51539 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuUuBbVvUuUuBbBb else R.mipmap.VvVvBbBbVv
    // 56601 exists only in this table.
    56601 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbVvBbBbVvUuBbVvUuUu else R.mipmap.VvVvBbBbVv
    51510 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbVvBbUuVvUuUuUuUuUuUuVv else R.mipmap.VvVvBbBbVv
    51511 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.BbUuUuBbVvUuUuBbBb else R.mipmap.VvVvBbBbVv
    // 52476 and 52477 close the list. Any unmatched hash returns VvVvBbBbVv, including ones found
    // only in primaryIconRes, such as 51508 or 1507424.
    52476 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbUuVvVvVvVvUuUuUuVvUuVv else R.mipmap.VvVvBbBbVv
    52477 -> if (value == ByteCodec.decode(byteArrayOf(), byteArrayOf())) R.mipmap.UuBbUuVvVvVvVvUuUuUuVvUuVv else R.mipmap.VvVvBbBbVv
    else -> R.mipmap.VvVvBbBbVv
}
