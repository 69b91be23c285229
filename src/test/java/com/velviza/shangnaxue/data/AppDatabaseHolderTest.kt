/*
 * Checks that an address saved through the app DAO can be read back after the database is closed
 * and the holder is initialized again. The DAO calls are blocking, so they run on Dispatchers.IO
 * inside runBlocking. The test starts from an empty store and replaces the stored address the way
 * the address screen does. It then closes the database, initializes the holder again and reads the
 * address back. The final count of one shows the delete loop left no older row behind.
 */
package com.velviza.shangnaxue.data

import com.velviza.shangnaxue.data.entity.MyAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseHolderTest {

    @Test
    fun aSavedAddressIsReadBackAfterTheDatabaseIsReopened() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        AppDatabaseHolder.initialize(context)
        val dao = AppDatabaseHolder.database().getAppDao()
        // An empty store at the start means the single row found at the end can only come from
        // this test's second insert.
        assertNull(dao.getAddress())
        dao.insert(MyAddress(0, "Old", "1 Road", 116.3, 39.9, 1000L))
        // As AddressManagerViewModel.addAddress keeps only the newest one.
        for (cur in dao.getAll()) {
            dao.delete(cur)
        }
        dao.insert(MyAddress(0, "Home", "2 Street", 121.47, 31.23, 2000L))
        // Closing before initializing again makes the read below follow a close and a new
        // initialize, not reuse the connection used for writing.
        AppDatabaseHolder.database().close()

        AppDatabaseHolder.initialize(context)
        val saved = AppDatabaseHolder.database().getAppDao().getAddress()!!
        assertEquals(listOf("Home", "2 Street"), listOf(saved.title, saved.address))
        // A delta of 0.0 requires the stored double to come back exactly, not just close.
        assertEquals(31.23, saved.latitude, 0.0)
        assertEquals(1, AppDatabaseHolder.database().getAppDao().getAll().size)
        AppDatabaseHolder.database().close()
    }
}
