/*
 * Empty implementation whose behaviour comes only from BaseInteractor.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor

class LoyaltyMissionInteractorImpl : BaseInteractor(), LoyaltyMissionInteractor{

}
