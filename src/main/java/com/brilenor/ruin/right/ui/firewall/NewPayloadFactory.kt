package com.brilenor.ruin.right.ui.firewall

import api.ByteStrings2
import functions.AdConfigIds
import kotlin.jvm.internal.Lambda

internal object NewPayloadFactory : Lambda<ByteStrings2>(0), AdConfigIds<ByteStrings2> {
    override fun invoke(): ByteStrings2 {
        return ByteStrings2()
    }
}
