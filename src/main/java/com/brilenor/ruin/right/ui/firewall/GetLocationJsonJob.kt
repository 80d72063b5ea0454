package com.brilenor.ruin.right.ui.firewall

import codec.ByteCodec

internal suspend fun getLocationJsonJob(mainFirewall: MainFirewall): String {
    return mainFirewall.repository.getDays().fetchDays(
        ByteCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )
}
