package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 广告展示记录 (show_ad_table)
 */
@Entity(tableName = "show_ad_table")
class ShowAdRecord(
    @JvmField @ColumnInfo(name = "pos_id") val posId: String?,
    @JvmField @ColumnInfo(name = "ad_type") val adType: String?,
    @JvmField @ColumnInfo(name = "ecpm") val ecpm: Float?,
    @JvmField @ColumnInfo(name = "time_stamp") val timeStamp: Long?,
    @JvmField @ColumnInfo(name = "request_id") val requestId: String?,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int? = null
)
