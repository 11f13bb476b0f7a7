package com.melvelio.aravali.show.ui.fragments

import com.melvelio.aravali.views.fragments.BaseFragment

/** The shop-book screen's base under the name its code gives it: the app's BaseFragment. */
typealias ManageDownloadsEvent = BaseFragment
