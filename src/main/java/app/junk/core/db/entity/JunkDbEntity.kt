/*
 * Room entity that maps each row of the junk table to one object, column by column. A null _id on
 * insert lets Room assign the key, because autoGenerate is set. filePath and rootPath are var, so
 * they can be changed after a row is read.
 */
package app.junk.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "junk")
data class JunkDbEntity(
    @PrimaryKey(autoGenerate = true)
    val _id: Long? = null,
    @ColumnInfo(name = "package_name")
    val packageName: String?,
    @ColumnInfo(name = "app_name")
    val appName: String?,
    @ColumnInfo(name = "junk_type")
    val junkType: Int?,
    @ColumnInfo(name = "file_type")
    val fileType: Int?,
    @ColumnInfo(name = "desc")
    val desc: String?,
    @ColumnInfo(name = "file_path")
    var filePath: String?,
    @ColumnInfo(name = "root_path")
    var rootPath: String? = "",
    @ColumnInfo(name = "strategy")
    val strategy: Int?,
    @ColumnInfo(name = "update")
    val update: String? = ""
) {
    /**
     * Lists every constructor field by name in declaration order, and prints null fields as null.
     */
    override fun toString(): String {
        return "JunkDbEntity(_id=$_id, packageName=$packageName, appName=$appName, junkType=$junkType, fileType=$fileType, desc=$desc, filePath=$filePath, rootPath=$rootPath, strategy=$strategy, update=$update)"
    }
}
