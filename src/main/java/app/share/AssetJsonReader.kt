/*
 * Loads a JSON asset as UTF-8 text and parses it with Gson into a tree, returning null on any
 * failure.
 */
package app.share

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetJsonReader {

    fun readAssetJson(context: Context, fileName: String): JsonElement? {
        try {
            val inputStream = context.assets.open(fileName)
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String? = null
            while (bufferedReader.readLine().also { line = it } != null) {
                // readLine strips line breaks, so the lines are joined without them; JSON stays
                // valid because whitespace between tokens is optional.
                stringBuilder.append(line)
            }
            bufferedReader.close()
            inputStreamReader.close()
            val jsonParser = JsonParser()
            return jsonParser.parse(stringBuilder.toString())
        } catch (e: Exception) {
            // A missing asset, a read error and malformed JSON all end here and give null.
            e.printStackTrace()
            return null
        }
    }
}
