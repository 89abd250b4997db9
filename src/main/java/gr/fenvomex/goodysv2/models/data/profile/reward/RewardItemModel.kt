/*
 * Base for reward list rows, each reporting its row type: 0 header, 1 reward.
 */
package gr.fenvomex.goodysv2.models.data.profile.reward

abstract class RewardItemModel {
    abstract fun getHeaderType(): Int

    companion object {
        const val TYPE_REWARD_HEADER = 0
        const val TYPE_REWARD_GENERAL = 1
    }

}
