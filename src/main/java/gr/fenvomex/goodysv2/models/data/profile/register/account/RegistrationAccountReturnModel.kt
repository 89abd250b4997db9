/*
 * Registration outcome: success flag and error text, defaulting to false and empty.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.account

import gr.fenvomex.core.models.common.Model

class RegistrationAccountReturnModel(
    val isSuccess: Boolean = false,
    val errorMessage: String = ""
) : Model
