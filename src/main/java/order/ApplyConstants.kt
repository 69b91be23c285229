/*
 * Template type numbers are exposed as functions with fixed results. The last block adds no new
 * numbers, only other names for earlier ones.
 */
package order

/**
 * Registration template types (RegistrationInfoList.templateType) as the backend sends them. The
 * Code names are the same types where a filled item is shown back by its value.
 */
object ApplyConstants {
    /**
     * The base types run 1 through 23 without gaps, in declaration order.
     */
    fun nameType() = 1
    fun genderType() = 2
    fun ageType() = 3
    fun gradeType() = 4
    fun idNumberType() = 5
    fun hukouType() = 6
    fun parentsGenderType() = 7
    fun residentType() = 8
    fun wechatType() = 9
    fun intentionSchoolType() = 10
    fun intentionInstrumentType() = 11
    fun attendanceType() = 12
    fun housingDemandType() = 13
    fun homeAreaType() = 14
    fun yesNoType() = 15
    fun singleChoiceType() = 16
    fun multipleChoiceType() = 17
    fun singleChoiceListType() = 18
    fun multipleChoiceListType() = 19
    fun shortTextType() = 20
    fun shortCodeType() = 21
    fun longTextType() = 22
    fun tinyTextType() = 23

    fun idCardType() = idNumberType()
    fun secondGenderType() = parentsGenderType()
    /**
     * maleCode gives 2 and femaleCode gives 7, which are the gender and parents-gender type
     * numbers. nativePlaceCode gives 6.
     */
    fun maleCode() = genderType()
    fun femaleCode() = parentsGenderType()
    fun nativePlaceCode() = hukouType()
    fun yesNoCode() = yesNoType()
}
