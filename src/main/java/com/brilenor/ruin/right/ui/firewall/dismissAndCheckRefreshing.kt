/*
 * Sets the dismiss flag first, then suspends on the refreshing value's awaitValue(false) and
 * returns its result.
 */
package com.brilenor.ruin.right.ui.firewall

suspend fun MainFirewall.dismissAndCheckRefreshing(): Boolean {
    dismissLiveData.value = true
    return refreshingLiveData.awaitValue(false)
}
