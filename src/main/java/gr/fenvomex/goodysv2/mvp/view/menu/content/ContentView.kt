/*
 * Content screen view that is given a title and a body String.
 */
package gr.fenvomex.goodysv2.mvp.view.menu.content

import gr.fenvomex.core.mvp.view.base.MvpView

interface ContentView : MvpView {

    fun setTitle(title: String)
    fun showContent(content: String)
}
