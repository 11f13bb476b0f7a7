package databinding

typealias HomeFeedBinding = com.melvelio.aravali.databinding.FragmentHomeFeedBinding
