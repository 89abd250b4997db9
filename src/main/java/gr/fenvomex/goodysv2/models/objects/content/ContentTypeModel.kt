/*
 * Lists twelve content kinds, each pairing an integer id with a string type. The ids run from 0 to
 * 11 in declaration order and match each ordinal, with 0 for none, so inserting a constant
 * mid-list would break that match.
 */
package gr.fenvomex.goodysv2.models.objects.content

enum class ContentTypeModel(val id: Int, val type: String) {
    CONTENT_TYPE_NONE(0, "none"),
    CONTENT_TYPE_GENERAL_TERMS_OF_USE(1, "generalTermsOfUse"),
    CONTENT_TYPE_BASIC_TERMS_OF_USE(2, "basicTermsOfUse"),
    CONTENT_TYPE_PREMIUM_TERMS_OF_USE(3, "premiumTermsOfUse"),
    CONTENT_TYPE_ALLERGENS(4, "allergens"),
    CONTENT_TYPE_COMPANY(5, "company"),
    CONTENT_TYPE_RATE_THE_APP(6, "rateTheApp"),
    CONTENT_TYPE_CHOOSE_LANGUAGE(7, "chooseLanguage"),
    CONTENT_TYPE_NUTRITION_INFO(8, "nutritionInfo"),
    PRIVACY_POLICY(9, "privacyPolicy"),
    VERSION(10, "version"),
    CONTENT_TYPE_LIVE_CHAT(11, "liveChat")

}
