/*
 * Holds one app-wide CloakDatabase reference, which stays null until some code assigns it.
 */
package database

import com.ixvolin.shiranui.room.CloakDatabase

object DatabaseHolder {
    var database: CloakDatabase? = null
}
