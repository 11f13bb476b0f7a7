package com.melvelio.aravali.show.ui.fragments

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of the page's compiled suspend steps (an mn.i_2 created for its fragment) on [value], as
 * its invoke would inside a coroutine: a copy bound to the caller's continuation runs invokeSuspend.
 */
internal suspend fun mn.i_2.runWith(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> (create(value, continuation) as mn.i_2).invokeSuspend(Unit) }
