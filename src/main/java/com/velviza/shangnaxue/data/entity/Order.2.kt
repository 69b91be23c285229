package com.velviza.shangnaxue.data.entity

import order.OrderUtils

/**
 * The link is built from the logistics id alone, so every other field of this record has no effect
 * on it.
 */
fun OrderLogistics.getDetailUrl(): String{
       return  OrderUtils.getShareLink(id)
}
