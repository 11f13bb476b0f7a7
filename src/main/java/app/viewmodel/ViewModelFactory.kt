/*
 * Builds Android view models behind one ViewModelProvider.Factory, where an integer kind fixed at
 * construction says what the stored target is and which creation path runs. Kinds 0 and 2 wrap a
 * repository, 3 and 4 hand an activity or fragment to the new view model, 1 searches an array of
 * initializers, 5 resolves Hilt providers from a component holder, and any other kind builds a
 * retained component view model from an activity. The one-argument create serves kinds 0, 2, 3 and
 * 4, while the extras variant serves 1, 5 and the rest. The target is cast only when a view model
 * is requested, so a target that does not fit its kind goes unnoticed at construction.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

import app.dispatch3.BaseViewModel
import app.dispatch3.ContentViewModel
import app.dispatch3.DetailsViewModel
import app.dispatch3.FeedViewModel
import app.dispatch3.FilterViewModel
import app.dispatch3.ListingViewModel
import app.dispatch3.PhoneLoginListenerApi
import app.dispatch3.SearchViewModel
import app.dispatch3.SettingsViewModel
import app.payment2.PaymentPresenter

import appdata.AppRepository

import builders.FrozenMapBuilder

import collect.ArrayFrozenMap
import collect.Checks
import collect.FrozenMap

import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment

import injection.ActivityRetainedComponentImpl as ActivityRetainedComponent
import injection.SingletonComponentImpl as AppComponent
import di.ViewModelComponent

import dagger.hilt.EntryPoints as EntryPointLookup
import dagger.hilt.android.EntryPointAccessors as ActivityEntryPoints

import inject.InstanceProvider

import logging.Logger

import maindata.MainRepository

import mainui.MainViewModel

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint as AppComponentEntryPoint
import retained.ExtrasHolder
import retained.RetainedComponentViewModel

import support.ClassNames
import support.ComponentHolder

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelExtraKeys
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint as ViewModelMapsEntryPoint

import java.io.Closeable

import kotlin.reflect.KClass

/**
 * Creates view models for several owners; [kind] tells which owner [target] holds.
 */
class ViewModelFactory(
    private val target: Any,
    private val kind: Int,
) : ViewModelProvider.Factory {

    /**
     * Each secondary constructor fixes the kind: 0 for an app repository, 1 for initializers, 2
     * for a main repository, 3 for an activity and 4 for a fragment; kind 5 and the remaining
     * kinds are reached only through the primary constructor.
     */
    constructor(repository: AppRepository) : this(repository, 0)

    constructor(initializers: Array<ViewModelInitializer<*>>) : this(initializers, 1)

    constructor(mainRepositry: MainRepository) : this(mainRepositry, 2)

    constructor(activity: BaseActivity) : this(activity, 3)

    constructor(fragment: BaseFragment) : this(fragment, 4)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> {
                try {
                    // isAssignableFrom also accepts a supertype, so asking for
                    // ViewModel::class.java yields an AppViewModel as well.
                    if (modelClass.isAssignableFrom(AppViewModel::class.java)) {
                        return AppViewModel(target as AppRepository) as T
                    }
                } catch (e: Exception) {
                    // A failed cast of target is caught and logged here, and the request then
                    // falls through to the default create below, just like an unmatched class.
                    Logger.print(1, e) { "${javaClass.simpleName} create(): unable to create the view model" }
                }
                super.create(modelClass)
            }

            2 -> {
                try {
                    if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                        return MainViewModel(target as MainRepository) as T
                    }
                } catch (e: Exception) {
                    Logger.print(1, e) { "${javaClass.simpleName} create(): unable to create the view model" }
                }
                super.create(modelClass)
            }

            3 -> {
                // PhoneLoginListenerApi is tested first and needs no target, so a request for a
                // shared supertype such as BaseViewModel yields a PhoneLoginListenerApi, never a
                // PaymentPresenter.
                val viewModel: BaseViewModel = if (modelClass.isAssignableFrom(PhoneLoginListenerApi::class.java)) {
                    PhoneLoginListenerApi()
                } else {
                    if (!modelClass.isAssignableFrom(PaymentPresenter::class.java)) {
                        throw IllegalArgumentException("Unknown ViewModel class")
                    }
                    PaymentPresenter(target as BaseActivity)
                }
                viewModel as T
            }

            4 -> {
                val fragment = target as BaseFragment
                // The first matching branch wins; for example, asking for BaseViewModel matches
                // the ContentViewModel branch, and a class matching none of the seven throws.
                val viewModel: BaseViewModel = when {
                    modelClass.isAssignableFrom(ContentViewModel::class.java) -> ContentViewModel(fragment)
                    modelClass.isAssignableFrom(ListingViewModel::class.java) -> ListingViewModel(fragment)
                    modelClass.isAssignableFrom(DetailsViewModel::class.java) -> DetailsViewModel(fragment)
                    modelClass.isAssignableFrom(FeedViewModel::class.java) -> FeedViewModel(fragment)
                    modelClass.isAssignableFrom(FilterViewModel::class.java) -> FilterViewModel(fragment)
                    modelClass.isAssignableFrom(SearchViewModel::class.java) -> SearchViewModel(fragment)
                    modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(fragment)
                    else -> throw IllegalArgumentException("Unknown ViewModel class")
                }
                viewModel as T
            }

            else -> super.create(modelClass)
        }
    }

    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (kind) {
            1 -> {
                val kClass = modelClass.kotlin
                // The lookup below runs on a copy of the array.
                val initializers = (target as Array<ViewModelInitializer<*>>).copyOf()
                // Only an initializer whose clazz equals the requested KClass exactly is taken; a
                // subclass or supertype does not match. No match, or a null result from its creation
                // function, throws IllegalArgumentException naming the class.
                val initializer = initializers.firstOrNull { it.clazz == kClass }
                val viewModel = if (initializer != null) {
                    (initializer.initializer as (CreationExtras) -> Any?).invoke(extras) as ViewModel?
                } else {
                    null
                }
                (viewModel ?: throw IllegalArgumentException(
                    "No initializer set for given class " + ClassNames.canonicalName(kClass)
                )) as T
            }

            5 -> {
                // Each view model gets its own lifecycle, which the closeable added at the end
                // clears when the view model is cleared.
                val lifecycle = ViewModelLifecycle()
                val holder = target as ComponentHolder
                // This needs the extras to carry the saved state registry owner and the view model
                // store owner.
                val savedStateHandle = extras.createSavedStateHandle()
                // The component combines the holder's app and activity-retained components with
                // this view model's SavedStateHandle, so every provider below draws from this one
                // component.
                val viewModelComponent = ViewModelComponent(
                    holder.appComponent as AppComponent,
                    holder.activityRetainedComponent as ActivityRetainedComponent,
                    savedStateHandle,
                )
                val providers =
                    EntryPointLookup.get(viewModelComponent, ViewModelMapsEntryPoint::class.java) as ViewModelComponent
                // The expected size 14 matches the fourteen entries put below.
                Checks.checkNonNegative(14, "expectedSize")
                val builder = FrozenMapBuilder(14)
                builder.put("com.melvelio.aravali.showV2.ui.viewmodels.CalendarViewModel", providers.calendarViewModelProvider)
                builder.put("com.melvelio.aravali.playerMedia3.ui.viewmodels.CommentsViewModel", providers.commentsViewModelProvider)
                builder.put("com.melvelio.aravali.invoice.viewmodel.DownloadInvoiceViewModel", providers.downloadInvoiceViewModelProvider)
                builder.put("com.melvelio.aravali.payments.ui.viewmodels.PauseSubscriptionViewModel", providers.pauseSubscriptionViewModelProvider)
                builder.put("com.melvelio.aravali.playerMedia3.ui.PlayerViewModelMedia3", providers.playerViewModelMedia3Provider)
                builder.put("com.melvelio.aravali.radio.ui.viewmodels.RadioViewModel", providers.radioViewModelProvider)
                builder.put("com.melvelio.aravali.reels.viewmodel.ReelsCUPartViewModel", providers.reelsCUPartViewModelProvider)
                builder.put("com.melvelio.aravali.show.ui.viewmodels.ShowCastAndCrewViewModel", providers.showCastAndCrewViewModelProvider)
                builder.put("com.melvelio.aravali.show.ui.viewmodels.ShowEpisodesViewModelV2", providers.showEpisodesViewModelV2Provider)
                builder.put("com.melvelio.aravali.show.ui.viewmodels.ShowEpisodesViewModel", providers.showEpisodesViewModelProvider)
                builder.put("com.melvelio.aravali.show.ui.viewmodels.ShowLanguageViewModel", providers.showLanguageViewModelProvider)
                builder.put("com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel", providers.showPageViewModelProvider)
                builder.put("com.melvelio.aravali.show.ui.viewmodels.ShowReviewsViewModel", providers.showReviewsViewModelProvider)
                builder.put("com.melvelio.aravali.showV2.ui.viewmodels.ShowViewModel", providers.showViewModelProvider)
                val viewModelMap: FrozenMap = builder.build()
                // The lookup uses the exact class name, so a supertype or an unlisted class gets
                // null here and then fails with the missing-binding IllegalStateException.
                val provider = (viewModelMap as ArrayFrozenMap).get(modelClass.name) as InstanceProvider?
                val creationCallback = extras[ViewModelExtraKeys.CREATION_CALLBACK_KEY] as Function1<Any?, Any?>?
                // The assisted factory map is always empty; its entry point is still resolved.
                EntryPointLookup.get(viewModelComponent, ViewModelMapsEntryPoint::class.java)!!
                val assistedFactory: Any? = FrozenMap.of<String, Any>().get(modelClass.name)
                val viewModel: ViewModel
                // With no assisted factory, a creation callback in the extras is an error, and the
                // class must have a provider.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // Each get on the provider yields the instance that this store keeps.
                    viewModel = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }
                val closeable = Closeable { lifecycle.dispatchOnCleared() }
                // addCloseable makes the ViewModel close this closeable when it is cleared, which
                // runs the lifecycle's onCleared callbacks.
                viewModel.addCloseable(closeable)
                viewModel as T
            }

            // The interface default forwards these kinds to the one-argument create above.
            0, 2, 3, 4 -> super.create(modelClass, extras)

            else -> {
                // Any kind other than 0 to 5 lands here; the target must be a ComponentActivity,
                // and a RetainedComponentViewModel is returned whatever class was requested.
                val extrasHolder = ExtrasHolder()
                extrasHolder.extras = extras
                val appComponent = (ActivityEntryPoints.fromApplication(
                    target as ComponentActivity,
                    AppComponentEntryPoint::class.java
                ) as AppComponent).singletonComponent
                // A fresh activity-retained component is built on the app's singleton component
                // for each call.
                val activityRetainedComponent = ActivityRetainedComponent(appComponent)
                RetainedComponentViewModel(activityRetainedComponent, extrasHolder) as T
            }
        }
    }

    /**
     * The KClass form goes through the interface default, so KClass callers reach the same kind
     * dispatch.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        super.create(modelClass, extras)
}
