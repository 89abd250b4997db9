/*
 * Builds MissionModel lists for the missions screen. toModel converts parsed MissionItem
 * responses, and getMissionsItemModelToShow adds a localized header row for a tab. That header is
 * itself a MissionModel with only its text fields set. emptyMission and mockMissionsList return
 * fixed placeholder models.
 */
package gr.fenvomex.goodysv2.models.data.home.loyalty.missions

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions.MissionItem

fun List<MissionItem>.toModel() =map { it.toModel() }

// Prepends a header item for the given tab and marks every item with that tab
fun List<MissionModel>.getMissionsItemModelToShow(tab: Int, totalMissions: Int): List<MissionModel> {
    return mutableListOf<MissionModel>().apply {
        // An empty input gives an empty result with no header.
        if (this@getMissionsItemModelToShow.isNotEmpty()) {
            // Other tabs get a congratulations header whose points hold totalMissions; for
            // example, tab 1 with 4 missions gives a header with points = 4.
            if (tab == 0) {
                add(MissionModel(title = R.string.Mobile_loyalty_complete_unlock.localized()))
            } else {
                add(
                    MissionModel(
                        title = R.string.Mobile_loyalty_congrats.localized(),
                        heading = R.string.Mobile_loyalty_already_completed.localized(),
                        points = totalMissions
                    )
                )
            }
            addAll(this@getMissionsItemModelToShow)

            // This also tags the header. The items are the caller's own objects, so their
            // isPending changes as well.
            forEach {
                it.isPending = tab
            }
        }
    }
}

/**
 * isPending starts at 0; the tab is set later.
 */
fun MissionItem.toModel()=MissionModel(
    title.nonNull(),
    heading.nonNull(),
    content.nonNull(),
    points.nonNull(0),
    buttonTitle.nonNull(),
    buttonUrl.nonNull(),
    accomplishedBadgeTitle.nonNull(),
    accomplishedBadge.nonNull(),
    0)

fun emptyMission() = MissionModel("", "", "", 0, "", "", "", "", 0)





fun mockMissionsList():ArrayList<MissionModel>{

    val missionModelOne = MissionModel("", "This is Mission Model One", "This is mission model one content", 5,"","","","",0)
    val missionModelTwo = MissionModel("", "This is Mission Model Two", "This is mission model two content", 8,"","","","",0)
    val missionModelThree = MissionModel("", "This is Mission Model Three", "This is mission model three content", 10,"","","","",0)

    return arrayListOf(missionModelOne, missionModelTwo, missionModelThree)
}
