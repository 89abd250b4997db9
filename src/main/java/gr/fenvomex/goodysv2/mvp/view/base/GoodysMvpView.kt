/*
 * Declares an app-level view type that adds no members to MvpView.
 */
package gr.fenvomex.goodysv2.mvp.view.base

import gr.fenvomex.core.mvp.view.base.MvpView

interface GoodysMvpView : MvpView {

}
