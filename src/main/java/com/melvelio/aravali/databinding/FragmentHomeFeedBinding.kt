package com.melvelio.aravali.databinding

typealias FragmentHomeFeedBinding = databinding.HomeFeedBinding
