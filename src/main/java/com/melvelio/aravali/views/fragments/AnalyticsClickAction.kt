/*
 * Acts as a no-argument click callback whose behaviour is fixed by an integer id given at
 * construction. Ids 0 to 4 send a named analytics event for the account-deletion popup or one of
 * its steps, then pop the back stack or open the first deletion screen; ids 5 to 7 navigate
 * without logging.
 */
package com.melvelio.aravali.views.fragments

import analytics.AnalyticsTracker
import androidx.navigation.NavHostController
import com.android.installreferrer.api.Jr.IJuGoGvdRNbfQ
import player.PlayerRouteBuilder

class AnalyticsClickAction : Function0<Unit> {

    private val actionId: Int
    private val router: NavHostController

    override fun invoke() {
        when (actionId) {
            0 -> {
                AnalyticsTracker.newEvent("delete_account_popup_cancel_click").send()
                router.popBackStack()
            }
            1 -> {
                AnalyticsTracker.newEvent("delete_account_popup_start_process_click").send()
                router.navigate("account_deletion_first_screen")
            }
            2 -> {
                AnalyticsTracker.newEvent("delete_account_step_1_back_click").send()
                router.popBackStack()
            }
            3 -> {
                AnalyticsTracker.newEvent("delete_account_step_2_back_click").send()
                router.popBackStack()
            }
            4 -> {
                AnalyticsTracker.newEvent("delete_account_step_3_back_click").send()
                router.popBackStack()
            }
            5 -> {
                router.navigate("car_mode")
            }
            6 -> {
                router.navigate("full_screen")
            }
            7 -> {
                router.navigate(IJuGoGvdRNbfQ.SGbcCd)
            }
            else -> {
                // Any id other than 0 to 7 lands here and opens the player route with a
                // PlayerRouteBuilder(7) argument.
                router.navigate("player", PlayerRouteBuilder(7))
            }
        }
    }

    /**
     * The first argument is the navigation controller and the second is the action id, whatever
     * the parameter names suggest.
     */
    constructor(param: NavHostController, router2: Int) : super() {
        router = param
        actionId = router2
    }
}
