package com.melvelio.aravali.show.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.show.ui.viewmodels.ShowCastAndCrewViewModel
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.launch
import navigation.openShowPage
import repository.ShowRepository
import showstate.ShowViewState

/**
 * The cast and crew of the show named by the "show_slug" argument (or "show_id" without a slug):
 * each credited person with their role, whose tap opens their profile, and a follow button that
 * follows or unfollows them (a signed-out user is asked to log in first).
 */
class ShowCastAndCrewFragment : BaseFragment(R.layout.fragment_show_cast_and_crew) {
    val castAndCrewViewModel: ShowCastAndCrewViewModel by viewModels {
        viewModelFactory {
            initializer { ShowCastAndCrewViewModel(ShowRepository(arguments?.getString("show_slug"), arguments?.getInt("show_id") ?: 0)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btnRetry).setOnClickListener { castAndCrewViewModel.loadCredits() }
        viewLifecycleOwner.lifecycleScope.launch { CastAndCrewCollector(this@ShowCastAndCrewFragment).collect() }
        if (castAndCrewViewModel.state.value == null) castAndCrewViewModel.loadCredits()
    }

    /** Once resumed (CastAndCrewCollector): draws each state of the credits and handles each tap's event. */
    internal fun collectData() {
        viewLifecycleOwner.lifecycleScope.launch { castAndCrewViewModel.state.collect { draw(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            castAndCrewViewModel.eventFlow.collect { ShowCastAndCrewEventHandler(this@ShowCastAndCrewFragment).handleEvent(it) }
        }
    }

    /** Null while loading; a state without a show (a failed load) shows the error view with its retry. */
    private fun draw(state: ShowCastAndCrewViewModel.ShowState?) {
        val view = view ?: return
        view.requireViewById<View>(R.id.progressBar).visibility = if (state == null) View.VISIBLE else View.GONE
        view.requireViewById<View>(R.id.errorView).visibility = if (state != null && state.show == null) View.VISIBLE else View.GONE
        view.requireViewById<TextView>(R.id.tvCastAndCrewTitle).text =
            state?.show?.let { getString(R.string.show_cast_and_crew_title, it.title.orEmpty()) }.orEmpty()
        val items = view.requireViewById<LinearLayout>(R.id.castItems)
        items.removeAllViews()
        state?.credits.orEmpty().forEach { person ->
            items.addView(LinearLayout(requireContext()).apply {
                addView(TextView(context).apply {
                    text = getString(R.string.show_cast_person, person.name.orEmpty(), person.role.orEmpty())
                    setTextColor(context.getColor(R.color.text_primary))
                    setOnClickListener { castAndCrewViewModel.onPersonClicked(person) }
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    setText(if (person.isFollowed) R.string.show_following else R.string.show_follow)
                    setOnClickListener { castAndCrewViewModel.onFollowClicked(person) }
                })
            })
        }
    }

    /** Asks a signed-out user to log in ([loginData] waits for it); true when signed in already. */
    fun loginRequest(loginData: ByPassLoginData, source: String): Boolean =
        (requireActivity() as BaseActivity).loginRequest(loginData, source)

    fun openShow(showViewState: ShowViewState) = openShowPage(showViewState.show.slug, showViewState.show.id ?: 0)
}
