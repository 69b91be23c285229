/*
 * Room maps each method to the SQL in its annotation. getAll has no ORDER BY, so its rows come
 * back in no fixed order.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velviza.shangnaxue.data.entity.MyAddress

/**
 * The addresses picked on the map, in table my_address; getAddress gives the newest one, or null
 * when none is stored.
 */
@Dao
interface AddressDao {
    @Query("SELECT * FROM my_address")
    fun getAll(): List<MyAddress>

    @Query("SELECT * FROM my_address ORDER BY update_time DESC LIMIT 1")
    fun getAddress(): MyAddress?

    @Insert
    fun insert(address: MyAddress)

    @Delete
    fun delete(address: MyAddress)
}
