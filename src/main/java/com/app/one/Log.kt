/*
 * Writes a string to the debug log through CloakApp under the AppCloakProvider tag.
 */
package com.app.one

import com.ixvolin.shiranui.base.CloakApp

fun String.log() {
    CloakApp.instance.logD("AppCloakProvider", this)
}
