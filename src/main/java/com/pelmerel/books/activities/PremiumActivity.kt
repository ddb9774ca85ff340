/*
 * Shows the premium offer screen. The user taps one of three plan cards, which recolours the cards
 * and records the choice. The shaking subscribe button then starts the purchase for that choice
 * through InAppHelper. A lifecycle-bound loop keeps cycling the top banner's transition while the
 * screen exists.
 */
package com.pelmerel.books.activities

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelmerel.books.R
import com.pelmerel.books.databinding.ActivityPremiumBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.InAppHelper
import com.pelmerel.books.helper.Utility
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PremiumActivity : BaseActivity() {

    private lateinit var mActivityBinding: ActivityPremiumBinding
    private var mFrom: String? = null
    /**
     * True until the banner loop has done its first wait; onResume sets it again, so the loop
     * pauses 5000 ms before its next transition.
     */
    private var mActivityStart = true
    /**
     * Empty until a card is tapped, so a subscribe tap before any selection matches no branch and
     * does nothing; afterwards it holds "monthly", "weekly" or "lifetime".
     */
    private var mSelectedCard = ""

    override fun getLayoutResource(): View {
        // The lateinit binding is created here, and initData and initViews read it, so this must
        // run before them.
        mActivityBinding = ActivityPremiumBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        mActivityBinding.handler = ClickHandler()
        // Null when the caller passed no "from" extra; onCloseClick uses this to decide whether to
        // open MainActivity after closing.
        mFrom = intent.getStringExtra("from")
        // Purchases started here run on this screen's activity.
        InAppHelper.getInstance().initActivityListeners(this, null)

        Utility.getInstance()
            .sendLogEvent("PremiumScreen")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        changeImageBg()
        val yoYo =
            YoYo.with(Techniques.Shake).delay(1000).duration(3000).repeat(YoYo.INFINITE)
        // The shake starts after a 1000 ms delay, each cycle lasts 3000 ms, and it repeats without
        // end.
        yoYo.playOn(mActivityBinding.subscribeNowLl)
        // InAppHelper names no weekly product, so the weekly plan starts no purchase.
        mActivityBinding.subscribeNowLl.setOnClickListener {
            when (mSelectedCard) {
                "monthly" -> InAppHelper.getInstance().startSubMonthlyPurchase(true)
                "lifetime" -> InAppHelper.getInstance().startInAppPurchase(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mActivityStart = true
    }

    inner class ClickHandler {
        fun onCloseClick() {
            // Without a "from" extra the screen only closes; with one, it also opens MainActivity.
            if (mFrom == null) {
                finish()
                AnimateScreen.animateFinish(this@PremiumActivity)
                return
            }
            finish()
            AnimateScreen.animateFinish(this@PremiumActivity)
            startActivity(MainActivity::class.java)
            AnimateScreen.animateStart(this@PremiumActivity)
        }

        fun onCardClick(v: View) {
            // The view's tag picks the card; a tag other than the three listed values is ignored,
            // and the selection stays unchanged.
            val tag = v.tag.toString()
            when (tag) {
                "monthly_card" -> {
                    toggleCardView("monthly")
                }
                "weekly_card" -> {
                    toggleCardView("weekly")
                }
                "lifetime_card" -> {
                    toggleCardView("lifetime")
                }
            }
        }
    }

    /**
     * Stores the choice and repaints all three cards in one pass, so only the chosen card is
     * highlighted. For example, toggleCardView("weekly") gives the weekly card the green
     * background, a visible check image, and white title, price and option text. The monthly and
     * lifetime cards get the unselected background, hidden check images, and green, black and
     * off-white text.
     */
    private fun toggleCardView(selectedCard: String) {
        mSelectedCard = selectedCard
        val cards = mapOf(
            "monthly" to mActivityBinding.monthlyPremiumCard,
            "weekly" to mActivityBinding.weeklyPremiumCard,
            "lifetime" to mActivityBinding.lifetimePremiumCard
        )
        val selectedImages = mapOf(
            "monthly" to mActivityBinding.monthlySelected,
            "weekly" to mActivityBinding.weeklySelected,
            "lifetime" to mActivityBinding.lifetimeSelected
        )

        val unselectedColor = getColor(R.color.card_bg_unselected)
        val selectedColor = getColor(R.color.green_color_card_title)
        val whiteColor = getColor(R.color.white)
        val titleGreen = getColor(R.color.green_color_card_title)
        val priceColor = getColor(R.color.black)
        val optionTextColor = getColor(R.color.off_white_card_subtext)

        for ((cardName, cardView) in cards) {
            if (cardName == selectedCard) {
                cardView.setCardBackgroundColor(selectedColor)
                selectedImages[cardName]?.visibility = View.VISIBLE
            } else {
                cardView.setCardBackgroundColor(unselectedColor)
                selectedImages[cardName]?.visibility = View.GONE
            }

            val titleTextView: TextView? = when (cardName) {
                "monthly" -> mActivityBinding.monthlyTv
                "weekly" -> mActivityBinding.weeklyTv
                "lifetime" -> mActivityBinding.lifetimeTv
                else -> null
            }
            val priceTextView: TextView? = when (cardName) {
                "monthly" -> mActivityBinding.monthlyPriceTv
                "weekly" -> mActivityBinding.weeklyPriceTv
                "lifetime" -> mActivityBinding.lifetimePriceTv
                else -> null
            }
            val optionTextView: TextView? = when (cardName) {
                "monthly" -> mActivityBinding.cancelMonthly
                "weekly" -> mActivityBinding.cancelWeekly
                "lifetime" -> mActivityBinding.cancelLifetime
                else -> null
            }

            titleTextView?.setTextColor(if (cardName == selectedCard) whiteColor else titleGreen)
            priceTextView?.setTextColor(if (cardName == selectedCard) whiteColor else priceColor)
            optionTextView?.setTextColor(if (cardName == selectedCard) whiteColor else optionTextColor)
        }
    }

    private fun changeImageBg() {

        // Repeatedly plays the banner's transition, waiting longer after the screen (re)starts
        lifecycleScope.launch {
            while (this.isActive) {
                if (mActivityStart) {
                    delay(5000)
                }
                mActivityStart = false
                // The cast needs the banner's background to be a TransitionDrawable; any other
                // drawable throws ClassCastException, and that ends the loop.
                val drawable = mActivityBinding.topBannerIv.background as TransitionDrawable
                drawable.startTransition(3000)
                // Waiting the transition's own 3000 ms stops a new transition from starting over a
                // running one; without a restart, this gives one transition every 3 seconds.
                delay(3000)
            }
        }

    }

}
