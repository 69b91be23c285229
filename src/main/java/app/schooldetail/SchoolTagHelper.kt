/*
 * Maps school tag text to display data. It decides which names count as prestige tags, picks a
 * drawable for each of them, and gathers a school's fields into an ordered list of SchoolTag
 * entries of type 1, 2 or 3.
 */
package app.schooldetail

import com.velviza.shangnaxue.data.entity.SchoolTag
import com.velviza.shangnaxue.R

object SchoolTagHelper {
    fun isPrestigeTag(tag: String?): Boolean {
        return tag == "示范园" || tag == "市重点" || tag == "一级园" || tag == "区重点"
    }

    fun getTagIconRes(content: String?): Int {
        // drawable resource ids
        val icon = when (content) {
            "区重点" -> R.drawable.ic_tag_district_key
            "市重点" -> R.drawable.ic_tag_city_key
            "一级园" -> R.drawable.ic_tag_first_class
            "示范园" -> R.drawable.ic_tag_model
            else -> 0
        }
        // Names without an icon give 0, which Android never uses as a resource id.
        return icon
    }

    fun buildSchoolTags(
        prestigeTag: String?,
        categoryTag: String?,
        categoryTagsText: String?,
        extraTag: String?,
        busText: String?,
        boardingText: String?,
        featureTagsText: String?
    ): List<SchoolTag> {
        val result = mutableListOf<SchoolTag>()
        // The prestige field is kept as a type 1 tag only when it is not one of the four names
        // isPrestigeTag accepts.
        if (!prestigeTag.isNullOrEmpty() && !isPrestigeTag(prestigeTag)) {
            result.add(SchoolTag(1, prestigeTag))
        }
        if (!categoryTag.isNullOrEmpty()) {
            result.add(SchoolTag(2, categoryTag))
        }
        // Semicolon-separated lists are split, and empty pieces, such as those from "a;;b" or a
        // trailing semicolon, are skipped.
        categoryTagsText?.split(";")?.forEach { tag ->
            if (tag.isNotEmpty()) result.add(SchoolTag(2, tag))
        }
        if (!extraTag.isNullOrEmpty()) result.add(SchoolTag(2, extraTag))
        // The bus and boarding tags are added only for these exact texts; any other value is
        // dropped.
        if (busText == "有校车") result.add(SchoolTag(3, busText))
        if (boardingText == "可寄宿") result.add(SchoolTag(3, boardingText))
        featureTagsText?.split(";")?.forEach { tag ->
            if (tag.isNotEmpty()) result.add(SchoolTag(3, tag))
        }
        return result
    }
}
