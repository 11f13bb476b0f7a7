/*
 * Shows every AppLanguage in a two-column grid and preselects the language stored in
 * AppDataManager. On confirm, it saves the chosen code, sends an analytics event and rebuilds the
 * global app typography with a font family chosen by language. It then asks the view model to
 * change the language. When the view model's languageState emits, the fragment publishes an RxBus
 * action to restart the app for the new language. onViewCreated wires the clicks, then the list,
 * then the observer.
 */
package com.melvelio.aravali.views.activities

import adapters.GridSpacingItemDecoration
import adapters.LanguageAdapter
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appdata.AppDataManager
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.FragmentAppLanguageSettingsBinding
import com.melvelio.aravali.views.fragments.BaseFragment
import events.RxBus
import events.RxEvent
import kotlinx.coroutines.flow.onEach
import listeners.LanguageSelectionListener
import models.AppLanguage
import app.player.settings.CommentAction
import observers.FlowObserver
import theme.AppTypography
import viewbinding.FragmentViewBindingDelegate
import viewmodels.LanguageSettingsViewModel

class AppLanguageSettingsFragment : BaseFragment(R.layout.fragment_app_language_settings) {

    /**
     * The binding is nullable and used through ?., so work requested after the view is gone is
     * skipped.
     */
    private val binding by FragmentViewBindingDelegate(FragmentAppLanguageSettingsBinding::class.java, this)
    private val viewModel: LanguageSettingsViewModel by viewModels()
    /**
     * Public and null until assigned from outside this class; the confirm click does nothing while
     * it is null.
     */
    var language: AppLanguage? = null
    /**
     * Lists all enum entries in declaration order. When no code is stored, or fromCode finds no
     * match, no item is preselected.
     */
    private fun initAppLanguageData() {
        val list = AppLanguage.entries.toList()
        val slug = AppDataManager.currentLanguage().slug
        val selectedLanguage =
            AppDataManager.languageCode()?.let { code -> AppLanguage.fromCode(code) }
        val adapter = LanguageAdapter(requireContext(), list)
        binding?.run {
            val context = requireContext()
            languageList.run {
                layoutManager = WrapContentGridLayoutManager(context, 2)
                // The spacing is the medium_margin dimension in pixels.
                addItemDecoration(
                    GridSpacingItemDecoration(
                        this@AppLanguageSettingsFragment.resources.getDimensionPixelSize(R.dimen.medium_margin), 1
                    )
                )
                this.adapter = adapter
            }
            // The listener is given the current slug, the binding, this fragment and the adapter
            // it belongs to.
            adapter.listener = LanguageSelectionListener(
                slug,
                this,
                this@AppLanguageSettingsFragment,
                adapter
            )
            // A preselection is applied only when the stored language has an id, followed by a
            // refresh so the adapter redraws it.
            selectedLanguage?.id?.let { id ->
                adapter.selectedId = id
                adapter.notifyDataChanged()
            }
        }
    }

    private fun initializeClickListeners() {
        binding?.run {
            toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
            confirmButton.run {
                // Starts disabled on every view creation; nothing in this method enables it.
                isEnabled = false
                setOnClickListener {
                    language?.let { newLanguage ->
                        val validLanguage =
                            AppLanguage.entries.firstOrNull {
                                it.slug.equals(
                                    newLanguage.slug,
                                    true
                                )
                            } ?: AppLanguage.ENGLISH
                        val event = AnalyticsTracker.eventBuilder("app_language_changed")
                        event.addProperty(validLanguage.slug, "app_language")
                        event.send()
                        // The code must be saved before the font choice below, which reads it back
                        // from AppDataManager.
                        AppDataManager.setLanguageCode(validLanguage.code)
                        // A null code or "en" gets the second family; any other stored code gets
                        // the first. Each family maps all seven weights from ExtraLight to
                        // ExtraBold.
                        AppTypography.fontFamily =
                            if (AppDataManager.languageCode() != null && AppDataManager.languageCode() != "en") {
                                FontFamily(
                                    Font(2131296259, FontWeight.ExtraLight),
                                    Font(2131296259, FontWeight.Light),
                                    Font(2131296259, FontWeight.Normal),
                                    Font(2131296258, FontWeight.Medium),
                                    Font(2131296260, FontWeight.SemiBold),
                                    Font(2131296256, FontWeight.Bold),
                                    Font(2131296257, FontWeight.ExtraBold)
                                )
                            } else {
                                FontFamily(
                                    Font(2131296273, FontWeight.ExtraLight),
                                    Font(2131296274, FontWeight.Light),
                                    Font(2131296276, FontWeight.Normal),
                                    Font(2131296275, FontWeight.Medium),
                                    Font(2131296277, FontWeight.SemiBold),
                                    Font(2131296271, FontWeight.Bold),
                                    Font(2131296272, FontWeight.ExtraBold)
                                )
                            }
                        // Built after fontFamily is assigned because every style reads it. All
                        // styles are 14 sp Medium except headlineMedium (18 sp Bold),
                        // headlineSmall (16 sp Bold), bodySmall (12 sp Normal) and labelSmall (12
                        // sp Medium).
                        AppTypography.typography = Typography(
                            displayLarge = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            displayMedium = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            displaySmall = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            headlineLarge = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            headlineMedium = TextStyle.Default.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppTypography.fontFamily),
                            headlineSmall = TextStyle.Default.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = AppTypography.fontFamily),
                            titleLarge = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            titleMedium = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            titleSmall = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            bodyLarge = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            bodyMedium = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            bodySmall = TextStyle.Default.copy(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = AppTypography.fontFamily),
                            labelLarge = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            labelMedium = TextStyle.Default.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily),
                            labelSmall = TextStyle.Default.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = AppTypography.fontFamily)
                        )

                        // The result is not handled here; it arrives through languageState, which
                        // initObservers watches.
                        viewModel.changeLanguage(validLanguage.slug)
                    }
                }
            }
        }
    }

    private fun initObservers() {
        // Collects the view model's events while the fragment is alive
        FlowObserver(this, viewModel.languageState.onEach {
            restartActivity()
        }) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.pure_white)
        AnalyticsTracker.eventBuilder("app_language_screen_viewed").send()

        // The click listeners are set before the list is filled, so the confirm button is already
        // disabled when the user can pick a language.
        initializeClickListeners()
        initAppLanguageData()
        initObservers()
    }

    private fun restartActivity() {
        // This only announces the change; the restart itself is done by whatever subscribes to
        // this action.
        RxBus.publish(RxEvent.Action(CommentAction.APP_LANGUAGE_CHANGE))
    }

    inner class WrapContentGridLayoutManager(mContext: Context, span: Int) : GridLayoutManager(mContext, span) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            // Only IndexOutOfBoundsException is caught; other exceptions still propagate. When it
            // is caught, that layout pass draws nothing new.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                // An inconsistent adapter state is ignored instead of crashing the layout pass
            }
        }
    }

    companion object {
        /**
         * The class's simple name, usable as a fragment tag or log tag.
         */
        val TAG: String = AppLanguageSettingsFragment::class.java.simpleName
    }
}
