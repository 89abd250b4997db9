/*
 * Registration view contract that adds no callbacks beyond those of MvpView.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.register

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileRegisterView : MvpView
