package com.melvelio.aravali.views.fragments

import com.melvelio.aravali.R

/** The premium plan settings screen; closing its dialogs returns to the premium settings destination. */
class PremiumSettingsFragment : BaseFragment(R.layout.fragment_list_screen)
