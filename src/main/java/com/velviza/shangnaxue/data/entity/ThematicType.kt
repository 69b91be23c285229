/*
 * Compile-time integer type codes: 1 marks articles and 2 marks schools.
 */
package com.velviza.shangnaxue.data.entity

object ThematicType {
    const val ARTICLE = 1
    const val SCHOOL = 2
}
