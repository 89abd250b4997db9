package gr.fenvomex.goodysv2.models.data.systemVersion

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.systemVersion.VersionCheckResponse

/**
 * Status 0, 1 and 2 each set one flag. A missing or other status leaves all three false.
 */
fun VersionCheckResponse.toModel(): VersionCheckModel {
    val versionCheck = this.versionCheck
    return VersionCheckModel(
        isLatestVersion = versionCheck?.status == 0,
        isOptionalUpdate = versionCheck?.status == 1,
        isForceUpdate = versionCheck?.status == 2,
        message = versionCheck?.message.nonNull()
    )
}
