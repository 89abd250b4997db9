/*
 * Shows the quick-order items handed over in the launching intent and returns the one the user
 * taps to the caller. onCreate sets the layout, toolbar, back button and layout manager, then
 * builds the adapter from the intent list. Tapping an item finishes with RESULT_OK and the item
 * under "new_quick_order_selection". The back button finishes with RESULT_CANCELED and no data.
 */
package gr.fenvomex.goodysv2.ui.activity.quickOrder.subList

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.quickOrder.QuickOrderBriefItemModel
import gr.fenvomex.goodysv2.ui.adapter.quickOrder.subList.SubListRecyclerViewAdapter

class QuickOrderListActivity : BaseActivity() {

    // region ::  LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_order_list)
        initResources()
        initLayout()

        // A missing extra gives an empty list, so the screen opens with no rows instead of failing
        // on null.
        val quickOrderList = this.intent.getParcelableArrayListExtra<QuickOrderBriefItemModel>("show_all_quick_orders") ?: ArrayList<QuickOrderBriefItemModel>()
        showQuickOrderList(quickOrderList)
    }

    // endregion ::  LIFECYCLE


    // region :: INNER METHODS

    private fun initResources() {
        updateToolbar(
            localized(R.string.Mobile_quick_order_title),
            showBackgroundImage = true
        )
    }

    private fun initLayout() {
        // The layout manager is set here, before showQuickOrderList attaches the adapter; with ?.
        // a layout lacking this view just skips the call.
        findViewById<RecyclerView>(R.id.subProductRecyclerView)?.layoutManager = LinearLayoutManager(this)

        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
            // Called after finish so the closing screen slides down; 0 means no enter animation
            // for the screen underneath.
            overridePendingTransition(0, R.anim.animation_slide_down)
        }
    }

    private fun showQuickOrderList(quickOrderBriefItemModel: ArrayList<QuickOrderBriefItemModel>) {
        val adapter = SubListRecyclerViewAdapter(
            quickOrderBriefItemModel
        ) { quickOrder ->
                val quickOrderIntent = Intent()
                // The caller reads the tapped item back under this key from the result intent.
                quickOrderIntent.putExtra("new_quick_order_selection", quickOrder)
                setResult(RESULT_OK, quickOrderIntent)
                finish()
        }
        findViewById<RecyclerView>(R.id.subProductRecyclerView)?.adapter = adapter
    }

    // endregion :: INNER METHODS

}
