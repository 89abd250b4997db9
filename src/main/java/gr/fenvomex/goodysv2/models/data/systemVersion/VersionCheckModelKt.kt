/*
 * Maps a version-check response to a model. Each flag is true only when status equals its own
 * constant, so at most one flag is set, and a null versionCheck leaves all three false.
 */
package gr.fenvomex.goodysv2.models.data.systemVersion

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.systemVersion.VersionCheck
import gr.fenvomex.goodysv2.models.parsers.response.systemVersion.VersionCheckResponse

fun VersionCheckResponse.toModel(): VersionCheckModel {
    val versionCheck = this.versionCheck
    return VersionCheckModel(
        isLatestVersion = versionCheck?.status == VersionCheck.LATEST_VERSION,
        isOptionalUpdate = versionCheck?.status == VersionCheck.OPTIONAL_UPDATE,
        isForceUpdate = versionCheck?.status == VersionCheck.FORCE_UPDATE,
        message = versionCheck?.message.nonNull()
    )
}
