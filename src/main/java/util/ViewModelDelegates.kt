package util

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * View models for presenters, which have a view but no fragment: each is taken from the store that
 * storeProducer gives, on first use.
 */
object ViewModelDelegates {

    /** Without a factory, the view's application makes the view model. */
    fun <VM : ViewModel> createViewModelLazy(
        view: View,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): Lazy<VM> {
        // A given factory wins. Otherwise the view's application supplies an
        // AndroidViewModelFactory, so AndroidViewModel subclasses get the Application.
        val factory = factoryProducer ?: {
            ViewModelProvider.AndroidViewModelFactory.getInstance(view.context.applicationContext as Application)
        }
        // The store and factory are asked for only on first use, so the producers may rely on
        // state that exists by then.
        return ViewModelLazy(viewModelClass, storeProducer, factory)
    }
}

fun <VM : ViewModel> View.viewModels(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): Lazy<VM> = ViewModelDelegates.createViewModelLazy(this, viewModelClass, storeProducer, factoryProducer)

/**
 * Uses the application's default factory.
 */
inline fun <reified VM : ViewModel> View.viewModels(noinline storeProducer: () -> ViewModelStore): Lazy<VM> =
    viewModels(VM::class, storeProducer, null)

/** The view model of the activity that holds the view. */
inline fun <reified VM : ViewModel> View.lazyActivityViewModels(): Lazy<VM> =
    viewModels<VM> { (findActivity() as FragmentActivity).viewModelStore }
