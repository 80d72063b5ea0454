/*
 * Preference file cloak_storage holding the install time and the last start date.
 */
package com.ixvolin.shiranui.stroage

object CloakStorage : PrefStorage("cloak_storage") {
    var appInstallTime by pref(0L)
    var lastStartDate by pref<String?>(null)
}
