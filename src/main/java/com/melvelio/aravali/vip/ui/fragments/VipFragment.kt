package com.melvelio.aravali.vip.ui.fragments

import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment

/** The VIP tab; an unlock made from it shows its success dialog over this screen. */
class VipFragment : BaseFragment(R.layout.fragment_list_screen)
