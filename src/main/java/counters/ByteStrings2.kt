package counters

object ByteStrings2 {
    val shared = store.PermissionStore
}
