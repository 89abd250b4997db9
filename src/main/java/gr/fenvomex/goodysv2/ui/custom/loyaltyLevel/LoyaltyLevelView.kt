/*
 * Shows a member's progress from their current loyalty level toward the next one as icons, names
 * and a read-only seek bar. Every constructor ends in the three-argument one, which inflates the
 * child layout and caches its five widgets before any data arrives. initialize then picks the
 * current and next level from the list by the point count and fills the widgets. When
 * getNextLoyaltyLevel yields null, the next-level widgets are hidden and the bar is shown full.
 */
package gr.fenvomex.goodysv2.ui.custom.loyaltyLevel

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.settings.LoyaltyLevelsModel
import gr.fenvomex.goodysv2.models.data.settings.getCurrentLoyaltyLevel
import gr.fenvomex.goodysv2.models.data.settings.getNextLoyaltyLevel

class LoyaltyLevelView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    private var loyaltyLevelSeekBar: AppCompatSeekBar? = null

    private var previousLevelImageView: AppCompatImageView? = null

    private var nextLevelImageView: AppCompatImageView? = null

    private var previousTextView: AppCompatTextView? = null

    private var nextLevelTextView: AppCompatTextView? = null


    private fun initLayout() {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context);
        // Inflated without attaching and then added by hand, so the layout sits as a single child
        // inside this ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.layout_loyalty_level, this, false)
        addView(view)

        loyaltyLevelSeekBar = view.findViewById(R.id.loyaltyLevelSeekBar)
        previousLevelImageView = view.findViewById(R.id.previousLevelImageView)
        nextLevelImageView = view.findViewById(R.id.nextLevelImageView)
        previousTextView = view.findViewById(R.id.previousTextView)
        nextLevelTextView = view.findViewById(R.id.nextLevelTextView)
        // Disabled so the user can't drag it; the bar only displays progress set from code.
        loyaltyLevelSeekBar?.isEnabled = false
    }

    fun initialize(loyaltyLevelModels: List<LoyaltyLevelsModel>, currentPoints: Long) {
        // An empty list hides the whole view and leaves the cached widgets as they were.
        if (loyaltyLevelModels.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Both levels come from the same point count, and the current level's from value is the
        // baseline for the bar below.
        val currentLoyaltyLevel = loyaltyLevelModels.getCurrentLoyaltyLevel(currentPoints)
        val nextLoyaltyLevel = loyaltyLevelModels.getNextLoyaltyLevel(currentPoints)
        previousLevelImageView?.loadImage(currentLoyaltyLevel.loyaltyIcon)
        previousTextView?.text = currentLoyaltyLevel.levelName
        nextLoyaltyLevel?.let {
            nextLevelImageView?.visibility = View.VISIBLE
            nextLevelImageView?.loadImage(it.loyaltyIcon)
            nextLevelTextView?.visibility = View.VISIBLE
            nextLevelTextView?.text = it.levelName
            // The percentage is worked out in Long before the cast, e.g. current from 100, next
            // from 300, 250 points: range 200, then 150 * 100 / 200 = 75.
            val range = (it.from - currentLoyaltyLevel.from).toInt()
            setProgress(((currentPoints - currentLoyaltyLevel.from) * 100 / range).toInt())
        } ?: run {
            // INVISIBLE rather than GONE keeps the widgets' space, so the current-level side does
            // not shift.
            nextLevelImageView?.visibility = View.INVISIBLE
            nextLevelTextView?.visibility = View.INVISIBLE
            setProgress(100)
        }
    }

    private fun setProgress(progress: Int) {
        // The animated setProgress overload exists only from API 24, so older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            loyaltyLevelSeekBar?.setProgress(progress, true)
        } else {
            loyaltyLevelSeekBar?.progress = progress
        }
    }
}
