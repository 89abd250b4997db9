/*
 * Interface for the profile screen's interactor; it adds no members to MvpInteractor.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface ProfileInteractor : MvpInteractor
