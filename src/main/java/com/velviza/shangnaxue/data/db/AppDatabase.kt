package com.velviza.shangnaxue.data.db

import dao.AddressDao
import w3.n0_2

abstract class AppDatabase: n0_2() {
    abstract fun getAppDao(): AddressDao
}
