/*
 * Names three levels of address search and offers companion checks for two of them.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search

enum class SearchAddressTypeEnum {
    SEARCH_ADDRESS_TYPE_PREFECTURE, SEARCH_ADDRESS_TYPE_MUNICIPALITY, SEARCH_ADDRESS_TYPE_NEIGHBORHOOD;

    companion object {
        /**
         * Accepts null: a null argument never equals the constant, so the check returns false.
         */
        fun isTypePrefecture(searchAddressTypeEnum: SearchAddressTypeEnum?): Boolean {
            return searchAddressTypeEnum == SEARCH_ADDRESS_TYPE_PREFECTURE
        }

        /**
         * Behaves the same way for the municipality level.
         */
        fun isTypeMunicipality(searchAddressTypeEnum: SearchAddressTypeEnum?): Boolean {
            return searchAddressTypeEnum == SEARCH_ADDRESS_TYPE_MUNICIPALITY
        }
    }
}
