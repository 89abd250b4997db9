/*
 * Draws a horizontal row of page-indicator bullets in which at most one is filled and the rest
 * hollow. setCount rebuilds both the bullets list and the child views, and setSelected clamps the
 * index before repainting. The two drawables are loaded once in init and the same instances are
 * set on every bullet.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import gr.fenvomex.core.common.extensions.dpToPx
import gr.fenvomex.goodysv2.R

class CarouselBulletsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

  private var selectedIndex: Int = 0
  private val bullets: ArrayList<ImageView> = arrayListOf()
  private val filled: Drawable?
  private val hollow: Drawable?

  fun setCount(count: Int) {

    bullets.clear()
    removeAllViews()

    // For a count of zero or less the range is empty and no bullets are added.
    for (i in 0..count-1) {

      val img = createBulletImage()
      bullets.add(img)
      addView(img)

    }

    // selectedIndex is kept from before, so if it is past the new count every bullet shows hollow
    // until setSelected is called.
    updateImages()

  }

  fun setSelected(idx: Int) {

    setSelectedIndex(idx)
    updateImages()

  }

  // private

  private fun setSelectedIndex(idx: Int) {

   // Clamps into the bullet range: with 4 bullets, 7 becomes 3 and -2 becomes 0; with no bullets,
   // size-1 is -1.
   if (idx < 0) {
     selectedIndex = 0
   }
   else if (idx > bullets.size-1) {
     selectedIndex = bullets.size-1
   }
   else {
     selectedIndex = idx
   }

  } // setSelectedIndex

  private fun updateImages() {
    bullets.forEachIndexed { idx, img ->

      if (idx == selectedIndex) {
        img.setImageDrawable(filled)
      }
      else {
        img.setImageDrawable(hollow)
      }

    }

  } // updateImages

  private fun createBulletImage(): ImageView {

    val img = ImageView(context)
    // Bullets are 12dp square with 6dp side margins, so their centres sit 24dp apart.
    val params = LayoutParams(12f.dpToPx(context), 12f.dpToPx(context))
    params.setMargins(6f.dpToPx(context),0,6f.dpToPx(context),0)
    img.layoutParams = params

    return img

  }

  init {

    filled = ContextCompat.getDrawable(context, R.drawable.ic_bullet_filled)
    hollow = ContextCompat.getDrawable(context, R.drawable.ic_bullet_hollow)

  }

}
