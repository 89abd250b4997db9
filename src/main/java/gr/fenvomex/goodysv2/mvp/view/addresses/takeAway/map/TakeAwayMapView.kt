/*
 * Declares an empty view contract for the take-away map that adds nothing to MvpView.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.map

import gr.fenvomex.core.mvp.view.base.MvpView

interface TakeAwayMapView : MvpView {
}
