/*
 * Builds a new Gson on each call that maps camelCase field names to lower_case_with_underscores
 * JSON keys, so articleId reads and writes article_id.
 */
package app.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * 提供一个全局 json parser
 */
class GsonProvider {
    fun createGson(): Gson {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }

}
