/*
 * Hosts three calculator pages in a ViewPager2 with swiping turned off, so pages change only
 * through the two tab buttons, the more-menu dialog or the back key. onCreate must run its steps
 * in order: the banner object is built before it is shown, and listFragment is filled before the
 * adapter reads it. menuNameList and listFragment are filled in the same order, so a menu index is
 * also a page index. Each page change goes through setBtnTabColor, which records
 * nowFocusOnPosition so the next menu dialog opens on the current page.
 */
package com.sollemex.bestprice.percentcalculator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SetFocusOnEditText
import com.sollemex.bestprice.databinding.PercentCalculatorTabBinding
import com.sollemex.bestprice.priceafterpercentdiscount.PriceAfterPercentDiscountFragment
import com.sollemex.bestprice.pricebeforediscount.PriceBeforePercentDiscountFragment

@Suppress("DEPRECATION")
class ActivityTabPercentCalculator : AppCompatActivity() {

    private val tagName: String = "ActivityTabPC"
    /**
     * The activity itself, passed both as a Context and as the FragmentActivity that owns the
     * pager adapter.
     */
    private val mContext: ActivityTabPercentCalculator = this@ActivityTabPercentCalculator

    /**
     * Inflated on first access, which happens in setContentView during onCreate.
     */
    private val binding: PercentCalculatorTabBinding by lazy {
        PercentCalculatorTabBinding.inflate(layoutInflater)
    }

    // ads
    private lateinit var bs: BannerShow

    // for binding.viewPager fragment
    private val listFragment = ArrayList<Fragment>()

    // for menuDialog
    val menuNameList = ArrayList<String>()
    /**
     * Starts at 0 to match the first page, and is changed only by setBtnTabColor.
     */
    private var nowFocusOnPosition : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // bs is lateinit, so this must run before showSmallBannerAd or reading it would throw
        // UninitializedPropertyAccessException.
        setAd()
        showSmallBannerAd()
        setEventOnClick()
        putMenuNameToList()
        // Must come before setViewPager, because the adapter takes its item count and fragments
        // from listFragment.
        putFragmentToList()
        setViewPager()
    }

    private fun setAd() {
        bs = BannerShow(this@ActivityTabPercentCalculator, GetUuid.getUuid(mContext))
    }
    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }
    private fun putMenuNameToList() {
        menuNameList.add(
            getString(R.string.app_sub_title_name_percent_calculator))
        menuNameList.add(
            getString(R.string.app_sub_title_name_price_after_discount))
        menuNameList.add(
            getString(R.string.app_sub_title_name_price_before_discount))
    }
    private fun putFragmentToList() {
        listFragment.add(PercentCalculatorFragment())
        listFragment.add(PriceAfterPercentDiscountFragment())
        listFragment.add(PriceBeforePercentDiscountFragment())
    }
    private fun setViewPager() {
        // input can't swap to other fragment, but just can click btn to change
        val adapter = ScreenSlidePagerAdapter(mContext)
        binding.vpViewPager.adapter = adapter
        // Turns off swipe paging, so the callback below only sees changes made in code.
        binding.vpViewPager.isUserInputEnabled = false
        binding.vpViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // focus the first edit text of the fragment
                if (position == 0) {
                    // Focus is attempted only when firstEditText returns a non-null view; for
                    // other pages no focus call is made.
                    PercentCalculatorFragment.firstEditText()?.let {
                        SetFocusOnEditText.focusTo(it)
                    }
                }
                // Runs for every selected page, so the tab colours and nowFocusOnPosition follow
                // whichever control changed the page.
                setBtnTabColor(position)
            }
        })
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back one page at a time: from page 2 the key goes to 1, then to 0, and only a
        // press on page 0 leaves the activity.
        if (binding.vpViewPager.currentItem == 0) {
            // 如果目前已經在第一頁了 則正常返回
            super.onBackPressed()
        } else {
            // 如果尚不在第一頁 則返回上一頁
            binding.vpViewPager.setCurrentItem(binding.vpViewPager.currentItem - 1, false)
        }
    }
    private fun setEventOnClick() {
        binding.cvBtnBack.setOnClickListener {
            // Unlike the system back key, this closes the activity from any page.
            finish()
        }
        // 開到第一頁
        binding.cvTabPercentDiscount.setOnClickListener {
            // The guard skips both the page change and the dialog when this page is already
            // showing.
            if (binding.vpViewPager.currentItem != 0) {
                binding.vpViewPager.setCurrentItem(0, false)
                MyAlert.showDialogNoMessageAndFastClose(mContext)
            }
        }
        // 開到第二頁
        binding.cvTabPriceAfterPercentDiscount.setOnClickListener {
            // Only pages 0 and 1 have tab buttons; page 2 can be reached only through the menu.
            if (binding.vpViewPager.currentItem != 1) {
                binding.vpViewPager.setCurrentItem(1, false)
                MyAlert.showDialogNoMessageAndFastClose(mContext)
            }
        }
        // menu-dialog
        binding.cvBtnMoreMenu.setOnClickListener {
            setDialogMoreMenu()
        }
    }
    private fun setDialogMoreMenu() {
        // Gets the page names plus the current page, so the dialog can start from the page being
        // shown.
        val menu = PercentCalculatorDialogMoreMenu(menuNameList, nowFocusOnPosition)
        menu.listener(object : PercentCalculatorDialogMoreMenu.Listener {
            override fun onSelect(position: Int) {
                // security check
                if (position <= listFragment.size-1) {
                    if (binding.vpViewPager.currentItem != position) {
                        binding.vpViewPager.setCurrentItem(position, false)
                    }
                }
            }
        })
        menu.show(supportFragmentManager, tagName)
    }
    private fun setBtnTabColor(position : Int) {
        nowFocusOnPosition = position
        // With three pages, position 2 falls to else and both tab buttons return to white text on
        // a transparent background.
        when (position) {
            // 在 0,1,2 游移
            0 -> {
                binding.tvTabPercentDiscount.setTextColor(getColor(R.color.yellow_deep))
                binding.flTabPercentDiscount.setBackgroundColor(getColor(R.color.sky_for_result_zone))
                binding.tvTabPriceAfterPercentDiscount.setTextColor(getColor(R.color.white))
                binding.flTabPriceAfterPercentDiscount.setBackgroundColor(getColor(R.color.full_trans))
            }
            1 -> {
                binding.tvTabPriceAfterPercentDiscount.setTextColor(getColor(R.color.yellow_deep))
                binding.flTabPriceAfterPercentDiscount.setBackgroundColor(getColor(R.color.sky_for_result_zone))
                binding.tvTabPercentDiscount.setTextColor(getColor(R.color.white))
                binding.flTabPercentDiscount.setBackgroundColor(getColor(R.color.full_trans))
            }
            else -> {
                // 其它 -> 沒有對應的分頁按鈕
                binding.tvTabPriceAfterPercentDiscount.setTextColor(getColor(R.color.white))
                binding.flTabPriceAfterPercentDiscount.setBackgroundColor(getColor(R.color.full_trans))
                binding.tvTabPercentDiscount.setTextColor(getColor(R.color.white))
                binding.flTabPercentDiscount.setBackgroundColor(getColor(R.color.full_trans))
            }
        }

    }
    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = listFragment.size
        /**
         * Returns the instance built in putFragmentToList instead of creating a new fragment, so
         * each page keeps the object held in listFragment.
         */
        override fun createFragment(position: Int): Fragment = listFragment[position]
    }
}
