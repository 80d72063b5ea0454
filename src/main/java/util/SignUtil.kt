package util

object SignUtil {
    /** MD5 of the entries sorted by key as "k=v&…", followed by "&key=" and the sign key. */
    fun sign(key: String, map: HashMap<String, Any>): String =
        Md5Util.md5(map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + key)
}
