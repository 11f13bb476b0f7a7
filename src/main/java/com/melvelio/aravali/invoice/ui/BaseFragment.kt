package com.melvelio.aravali.invoice.ui

typealias BaseFragment = com.melvelio.aravali.views.fragments.BaseFragment
