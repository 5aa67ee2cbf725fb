/*
 * Shows a RevenueCat paywall in a Compose view that slides up from the bottom on entry and slides
 * back down before any navigation away. initUI starts the slide-in, then picks a full-width layout
 * or a centered fixed-size panel from the isTablet resource. Both layouts give the paywall the
 * same listener, and a completed purchase or restore with the "premium" entitlement active calls
 * updateAfterPurchase on the view model. The system back button and the paywall's dismiss request
 * both run the slide-out first and call the view model's navigation methods only in its end
 * callback. Both animations set the animation-in-progress flag while they run and refresh the
 * navigation progress key when they finish.
 */
package com.t.book.features.paywall.presentation

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.utils.getScreenHeight
import com.t.book.features.paywall.R
import com.t.book.features.paywall.databinding.FragmentPaywallBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment(R.layout.fragment_paywall) {

    private val viewModel: PaywallViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentPaywallBinding::class.java)

    /**
     * Navigation waits for the slide-out to finish, so the screen leaves visually before
     * onSystemBackPressed and then onBackPressed are called.
     */
    override fun onSystemBackButtonClick() {
        screenOutAnimation(
            onStart = {
            },
            onEnd = {
                viewModel.onSystemBackPressed()
                viewModel.onBackPressed()
            }
        )
    }

    override fun initUI() {
        // The slide-in starts at once; the Compose content below is set later, in a posted
        // runnable.
        screenInAnimation(onStart = {}, onEnd = { viewModel.updateNavigationProgressKey() })

        // The posted runnable runs on the UI thread after initUI returns, so the slide-in has
        // already started when the paywall content is built.
        binding.root.post {
            val isTablet =
                requireActivity().resources.getBoolean(com.t.book.core.theme.R.bool.isTablet)

            // isTablet is read once, outside setContent, so recomposition reuses the captured
            // value and does not read the resource again.
            binding.composeView.setContent {
                if (isTablet) {
                    Log.e("@@@", "Tablets")
                    Tablets(viewModel, paywallListener)
                } else {
                    Log.e("@@@", "MyComposable")
                    MyComposable(viewModel, paywallListener)
                }
            }
        }
    }

    @Composable
    fun MyComposable(viewModel: PaywallViewModel, paywallListener: PaywallListener) {
        // The paywall's close action runs the same slide-out as the back button and reports a
        // close click before onBackPressed.
        Paywall(
            PaywallOptions.Builder(dismissRequest = {
                Log.e("@@@", "close button clicked, close fragment")
                screenOutAnimation(
                    onStart = {
                    },
                    onEnd = {
                        viewModel.onCloseButtonClicked()
                        viewModel.onBackPressed()
                    }
                )
            })
                .setListener(paywallListener)
                .build()
        )
    }

    /**
     * On tablets the paywall sits in an 840 by 420 dp panel centered over a full-width gray
     * backdrop, rather than filling the view.
     */
    @Composable
    fun Tablets(viewModel: PaywallViewModel, paywallListener: PaywallListener) {
        // Set the style of the box
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(com.t.book.core.theme.R.color.gray_screen_background_80))
        ) {
            // Center the Paywall
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(840.dp)
                    .height(420.dp)
                    .background(Color.White, RoundedCornerShape(50))
                    .clip(
                        RoundedCornerShape(
                            16.dp
                        )
                    )
            ) {

                Paywall(
                    PaywallOptions.Builder(dismissRequest = {
                        Log.e("@@@", "close button clicked, close fragment")
                        screenOutAnimation(
                            onStart = {
                            },
                            onEnd = {
                                viewModel.onCloseButtonClicked()
                                viewModel.onBackPressed()
                            }
                        )
                    })
                        .setListener(paywallListener)
                        .build()
                )

            }
        }
    }


    /**
     * Only the "premium" entitlement counts. If it is absent, the safe call yields null, null ==
     * true is false, and the result is false.
     */
    fun CustomerInfo.isSubscriptionActive(): Boolean {
        return this.entitlements.all["premium"]?.isActive == true
    }

    /**
     * Purchase and restore completions are the only callbacks that change state. The others call
     * the default implementation and log.
     */
    private val paywallListener = object : PaywallListener {
        override fun onRestoreStarted() {
            super.onRestoreStarted()

        }

        override fun onPurchaseCancelled() {
            super.onPurchaseCancelled()
            Log.e("@@@", "onPurchaseCancelled")
        }

        override fun onPurchaseStarted(rcPackage: Package) {
            super.onPurchaseStarted(rcPackage)
            Log.e("@@@", "onPurchaseStarted")
        }

        // A finished transaction alone is not enough: updateAfterPurchase runs only when the
        // returned customer info shows "premium" active.
        override fun onPurchaseCompleted(
            customerInfo: CustomerInfo,
            storeTransaction: StoreTransaction
        ) {
            super.onPurchaseCompleted(customerInfo, storeTransaction)
            Log.e("@@@", "onPurchaseCompleted $customerInfo")
            val isSubscriptionActive = customerInfo.isSubscriptionActive()
            Log.e("@@@", "isSubscriptionActive $isSubscriptionActive")
            if (isSubscriptionActive) {
                viewModel.updateAfterPurchase()
            }
        }

        override fun onPurchaseError(error: PurchasesError) {
            super.onPurchaseError(error)
            Log.e("@@@", "onPurchaseError")
        }

        // A restore is checked the same way as a purchase, so restoring an account without an
        // active "premium" entitlement changes nothing.
        override fun onRestoreCompleted(customerInfo: CustomerInfo) {
            super.onRestoreCompleted(customerInfo)
            Log.e("@@@", "onRestoreCompleted $customerInfo")
            val isSubscriptionActive = customerInfo.isSubscriptionActive()
            Log.e("@@@", "isSubscriptionActive $isSubscriptionActive")
            if (isSubscriptionActive) {
                viewModel.updateAfterPurchase()
            }
        }

        override fun onRestoreError(error: PurchasesError) {
            super.onRestoreError(error)
            Log.e("@@@", "onRestoreError")
        }

    }

    /**
     * Animates the container's top margin from the screen height to 0 over 300 ms. With a 1920 px
     * screen, the container starts pushed 1920 px down, off the bottom, and ends at its rest
     * position.
     */
    fun screenInAnimation(onStart: () -> Unit, onEnd: () -> Unit) {
        val animation = ValueAnimator.ofInt(getScreenHeight(requireActivity()), 0)
        animation.duration = 300
        animation.repeatCount = 0
        // The layout params are assigned back to the view on every frame because setting the
        // view's layout params requests a new layout, and the new margin would not show without
        // one.
        animation.addUpdateListener { updatedAnimation ->
            val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = updatedAnimation.animatedValue as Int
            binding.container.layoutParams = layoutParams
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setAnimationOnProgress(true)
                onStart()
            }

            // The progress key is refreshed before the caller's onEnd, and the in-progress flag is
            // cleared last, so onEnd still runs while the flag is true.
            override fun onAnimationEnd(animation: Animator) {
                viewModel.updateNavigationProgressKey()
                onEnd()
                setAnimationOnProgress(false)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animation.start()

    }

    /**
     * This is the reverse of the slide-in: the margin goes from 0 to the screen height in 300 ms,
     * moving the container off the bottom of the screen.
     */
    fun screenOutAnimation(onStart: () -> Unit, onEnd: () -> Unit) {
        val animation = ValueAnimator.ofInt(0, getScreenHeight(requireActivity()))
        animation.duration = 300
        animation.repeatCount = 0
        animation.addUpdateListener { updatedAnimation ->
            val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = updatedAnimation.animatedValue as Int
            binding.container.layoutParams = layoutParams
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setAnimationOnProgress(true)
                onStart()
            }

            // The onEnd callbacks passed in by the back and close handlers call the navigation
            // methods here, after the container has fully left the screen and before the
            // in-progress flag is cleared.
            override fun onAnimationEnd(animation: Animator) {
                viewModel.updateNavigationProgressKey()
                onEnd()
                setAnimationOnProgress(false)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animation.start()
    }

}
