/*
 * A base Fragment that injects its dependencies, insists on a BaseActivity host, and routes
 * toolbar, title, menu, loading, snackbar and dialog helpers to views found in its own layout,
 * falling back to the host activity when those views are absent. Lifecycle callbacks drive shared
 * state: onStart and onStop start and stop the restarter and flip isFragmentStarted, which
 * combines with the hidden flag to produce isFragmentVisible. onDestroyView and onDestroy release
 * the view-scoped and fragment-scoped destroyers and restarters. Toolbar, app bar and loading view
 * references are only looked up in onViewCreated, so helpers that check them behave differently
 * before and after that point. Dialog state is compared against the last config, so each update
 * either creates, refreshes or dismisses one dialog window.
 */
package ch.beekeeper.sdk.ui.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.logging.LoggingUtils
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableHandler
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.customviews.Toolbar
import ch.beekeeper.sdk.ui.customviews.toolbar.CollapsingAppBarLayoutBehavior
import ch.beekeeper.sdk.ui.customviews.toolbar.FixedAppBarLayoutBehavior
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.dialogs.showIfPossible
import ch.beekeeper.sdk.ui.exceptions.NotAttachedException
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.extensions.color
import ch.beekeeper.sdk.ui.utils.extensions.hideSoftKeyboard
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import ch.beekeeper.sdk.ui.utils.extensions.wrapEmojis
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.restarter.Restartable
import ch.beekeeper.sdk.ui.utils.restarter.Restarter
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout

import javax.inject.Inject

/**
 * Base fragment that handles a basic setup.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Layout inflated by onCreateView as this fragment's root view; every subclass must supply it.
     */
    @get:LayoutRes
    protected abstract val layoutResource: Int

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var colors: BeekeeperColors
    /**
     * Both credential properties read through userSession on every access, so they can only be
     * used after inject has run.
     */
    protected val apiCredentials get() = userSession.apiCredentials
    protected val userCredentials get() = userSession.userCredentials

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var userSession: UserSession
    @Inject
    lateinit var featureFlags: FeatureFlags
    @Inject
    lateinit var network: ConnectivityService

    /**
     * Host activity held from onAttach to onDetach. Most helpers that route through it do nothing
     * while it is null; inflateMenu and the fallback branch of handleEvent throw instead.
     */
    private var activity: BaseActivity? = null
    private var glideField: RequestManager? = null
    /**
     * Glide request manager created on first access and reused afterwards; onResume resumes its
     * requests only if it has already been created.
     */
    val glide: RequestManager
        get() {
            if (glideField == null) {
                glideField = Glide.with(this)
            }
            return requireNotNull(glideField)
        }

    /**
     * Colors are read on each access and applied to the toolbar and app bar in onViewCreated;
     * subclasses override these to restyle them.
     */
    protected open val toolbarBackgroundColor get() = color(R.color.toolbar_background_color)
    protected open val toolbarTitleColor get() = color(R.color.toolbar_title_color)
    protected open val toolbarSubtitleColor get() = color(R.color.toolbar_subtitle_color)
    protected open val toolbarIconColor get() = color(R.color.toolbar_icon_color)

    /**
     * Read by updateCollapsingToolbarBehaviour to decide whether an app bar using
     * CollapsingAppBarLayoutBehavior starts expanded and can scroll.
     */
    protected open val hasLargeTitleToolbar: Boolean = false

    /**
     * Name of the screen used in lifecycle logs.
     */
    protected open val screenName: String
        get() = javaClass.simpleName.removeSuffix("Fragment")

    /**
     * [Destroyer] for this fragment.
     */
    protected val destroyer = Destroyer()

    /**
     * Destroyer that is lifecycle aware and is destroyed when fragment's view is destroyed.
     */
    protected val viewDestroyer = Destroyer()

    /**
     * Restarter owned by this fragment.
     * @deprecated Use LifecycleObservers instead (e.g. RxLifecycleObserver)
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use LifecycleObservers instead (e.g. RxLifecycleObserver)")
    val restarter = Restarter()

    /**
     * Restarter that is lifecycle aware and is destroyed when fragment's view is destroyed.
     * @deprecated Use LifecycleObservers instead (e.g. RxLifecycleObserver)
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use LifecycleObservers instead (e.g. RxLifecycleObserver)")
    val viewRestarter = Restarter()

    /**
     * Handler owned by this fragment.
     */
    protected val handler = destroyer.own(DestroyableHandler())

    /**
     * [LoadingIndicator] handling showing/hiding progress indicator in this fragment.
     */
    protected val loadingIndicator = LoadingIndicator()

    /**
     * Observes if fragment has started, but not yet stopped.
     */
    private var isFragmentStarted = false
        set(value) {
            // Every start or stop change recomputes isFragmentVisible, so visibility always
            // reflects both the started state and the hidden state.
            field = value
            updateFragmentVisibility()
        }

    /**
     * Indicates whether this fragment is currently visible for user.
     */
    protected open var isFragmentVisible = false
        protected set(value) {
            // Assigning the same value again is ignored, so onFragmentVisibilityChanged fires once
            // per real transition.
            if (field != value) {
                field = value
                onFragmentVisibilityChanged(value)
            }
        }

    /**
     * Called when fragment visibility changes.
     */
    protected open fun onFragmentVisibilityChanged(visible: Boolean) {
        // Default no-op
    }

    /**
     * Perform dependency injection.
     */
    abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that lateinit fields such as errorHandler are set
        // before later callbacks read them.
        inject()
        super.onCreate(savedInstanceState)
        // Fragment arguments are serialized into the debug log next to the screen name.
        logDebug("onCreate: $screenName (" + LoggingUtils.serializeBundle(arguments) + ")")

        // Opts into options-menu callbacks so the host calls onCreateOptionsMenu(menu, inflater)
        // for this fragment.
        setHasOptionsMenu(true)

        // Ties errorHandler's base view to this fragment's view while started. stop clears it only
        // if it still points at this view, so a view registered by another screen in the meantime
        // is kept.
        restarter.own(object : Restartable {
            override fun start() {
                errorHandler.baseView = view

            }

            override fun stop() {
                if (errorHandler.baseView == view) {
                    errorHandler.baseView = null
                }
            }
        })
        // viewRestarter is owned by restarter, so it starts and stops along with it; onDestroyView
        // clears it separately.
        restarter.own(viewRestarter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logDebug("onAttach: $screenName")
        // Any other host type throws ClassCastException; getContext and all activity fallbacks
        // depend on this cast.
        if (context is BaseActivity) {
            activity = context
        } else {
            throw ClassCastException("A BaseFragment can only be attached to a BaseActivity")
        }
    }

    override fun onDetach() {
        super.onDetach()
        logDebug("onDetach: $screenName")
        // Pending handler callbacks are dropped so none run against a detached fragment.
        handler.removeCallbacksAndMessages(null)
        activity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(layoutResource, container, false)
    }

    /**
     * Utility method to quickly inflate a view, which is a child of this fragment's root view.
     *
     * @param layout The resource id of the layout to inflate.
     * @return the inflated view.
     */
    protected fun inflateView(@LayoutRes layout: Int): View {
        // requireNotNull throws before onCreateView or after onDestroyView. The root view is cast
        // to ViewGroup only to supply layout params; the inflated view is not attached to it.
        return requireNotNull(view).let {
            layoutInflater.inflate(layout, it as ViewGroup, false)
        }
    }

    /**
     * Implement this method to create [Fragment] specific menu.
     */
    @CallSuper
    protected open fun onCreateOptionsMenu(menu: Menu) {
        // Default no-op
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When the layout has its own toolbar, the menu is built on that toolbar instead of the
        // menu passed in by the host.
        createOptionsMenu(toolbar?.menu ?: menu)
    }

    /**
     * Swallows NotAttachedException, which inflateMenu throws when there is neither a toolbar nor
     * an attached activity.
     */
    private fun createOptionsMenu(menu: Menu) = try {
        onCreateOptionsMenu(menu)
    } catch (e: NotAttachedException) {
        // ignore this exception when onCreateOptionsMenu is called on a fragment that hasn't been attached to an activity
    }

    protected fun setToolbarNavigationIcon(@DrawableRes resourceId: Int) {
        toolbar?.setNavigationIcon(resourceId)
    }

    protected fun inflateMenu(menu: Menu, @MenuRes menuResource: Int) {
        // The menu is cleared first, so repeated calls replace items instead of appending
        // duplicates.
        menu.clear()

        if (toolbar != null) {
            toolbar!!.apply {
                inflateMenu(menuResource)
                // Toolbar item clicks are forwarded to onOptionsItemSelected, so subclasses handle
                // them the same way on both paths.
                setOnMenuItemClickListener { onOptionsItemSelected(it) }
            }
        } else {
            // Without a toolbar the host activity inflates the menu. If the fragment is detached
            // this throws NotAttachedException, which createOptionsMenu catches.
            activity?.inflateMenu(menu, menuResource) ?: throw NotAttachedException()
        }
    }

    private var collapsingToolbarLayout: SubtitleCollapsingToolbarLayout? = null
    protected var toolbar: Toolbar? = null
    protected var appBar: AppBarLayout? = null

    private var loadingView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe casts turn a missing id or an unexpected view type into null, which switches the
        // helpers to their activity fallbacks.
        toolbar = view.findViewById<View>(R.id.toolbar) as? Toolbar
        collapsingToolbarLayout = view.findViewById<View>(R.id.collapsing_toolbar_layout) as? SubtitleCollapsingToolbarLayout
        appBar = view.findViewById<View>(R.id.app_bar) as? AppBarLayout
        loadingView = view.findViewById(R.id.beekeeper_loading)
        toolbar?.run {
            setBackgroundColor(toolbarBackgroundColor)
            setTitleColor(toolbarTitleColor)
            setSubtitleColor(toolbarSubtitleColor)
            setIconColor(toolbarIconColor)
            // The toolbar's menu is built as soon as the toolbar is found; inflateMenu clears
            // before inflating, so a later host-driven build does not duplicate items.
            createOptionsMenu(menu)
        }
        appBar?.setBackgroundColor(toolbarBackgroundColor)
        updateCollapsingToolbarBehaviour()
    }

    private fun updateCollapsingToolbarBehaviour() {
        (appBar?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            if (it is FixedAppBarLayoutBehavior) {
                appBar?.setExpanded(false)
            } else if (it is CollapsingAppBarLayoutBehavior) {
                appBar?.setExpanded(hasLargeTitleToolbar)
                it.setScrollEnabled(hasLargeTitleToolbar)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        logDebug("onStart: $screenName")
        // The restarter starts before the started flag is set, so errorHandler already points at
        // this view when onFragmentVisibilityChanged(true) runs.
        restarter.start()
        isFragmentStarted = true
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume: $screenName")
        glideField?.resumeRequests()
    }

    override fun onStop() {
        super.onStop()
        logInfo("onStop: $screenName")
        // Posted callbacks are cancelled on stop, so handler work only runs while the fragment is
        // started.
        handler.removeCallbacksAndMessages(null)
        restarter.stop()
        isFragmentStarted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy: $screenName")
        destroyer.destroy()
        // Owned resources are destroyed first, then the restarter drops everything it owns.
        restarter.clear()
    }

    override fun onDestroyView() {
        // The dialog is dismissed and its config cleared before the view goes away. A later
        // updateDialogState with a non-null config therefore sees no previous dialog and creates a
        // fresh one.
        dialogWindow?.dismiss()
        dialogConfig = null
        super.onDestroyView()
        // View-scoped resources are released only after super.onDestroyView has run.
        viewDestroyer.destroy()
        viewRestarter.clear()
    }

    /**
     * Returns the host only while attached, so requireContext throws outside onAttach to onDetach.
     */
    override fun getContext(): Context? = activity

    open fun handleBackPressed(): Boolean = false
    /**
     * Reports false when detached.
     */
    protected val isBlockingActionInProgress get() = activity?.isBlockingActionInProgress ?: false

    protected fun setTitle(@StringRes resourceId: Int) {
        // With a toolbar, the title goes to both the toolbar and the collapsing layout; otherwise
        // the activity shows it.
        if (toolbar != null) {
            toolbar!!.setTitle(resourceId)
            updateCollapsingToolbarTitle(getString(resourceId))
        } else {
            activity?.setTitle(resourceId)
        }
    }

    protected fun setTitle(title: CharSequence) {
        if (toolbar != null) {
            // Emoji wrapping is applied only on the toolbar path; the activity receives the raw
            // title.
            val title1 = title.wrapEmojis(requireContext())
            toolbar?.setTitle(title1)
            updateCollapsingToolbarTitle(title1)
        } else {
            activity?.setTitle(title)
        }
    }

    private fun updateCollapsingToolbarTitle(title: CharSequence) {
        collapsingToolbarLayout?.title = title
    }

    private fun updateCollapsingToolbarSubtitle(title: CharSequence) {
        collapsingToolbarLayout?.subtitle = title
    }

    protected fun setTitle(title: Localizable?) {
        // A null Localizable clears the title by setting an empty string.
        val text = title?.localize(requireContext()) ?: ""
        setTitle(text)
    }

    protected fun setSubtitle(subtitle: CharSequence) {
        if (toolbar != null) {
            // Same split as setTitle: the wrapped subtitle goes to the toolbar and collapsing
            // layout, the raw subtitle to the activity.
            val subtitle1 = subtitle.wrapEmojis(requireContext())
            toolbar!!.setSubtitle(subtitle1)
            updateCollapsingToolbarSubtitle(subtitle1)
        } else {
            activity?.setSubtitle(subtitle)
        }
    }

    protected fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    protected fun finish() {
        activity?.finish()
    }

    protected fun setResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    protected fun setResult(resultCode: Int, data: Intent) {
        activity?.setResult(resultCode, data)
    }

    protected open fun showLoading(loading: Boolean = true) {
        // Passing false delegates to hideLoading. Otherwise the fragment's own loading view is
        // preferred over the activity's indicator.
        if (!loading) {
            hideLoading()
        } else {
            if (loadingView != null) {
                loadingView!!.setVisible(true)
            } else {
                activity?.showLoading()
            }
        }
    }

    protected fun hideLoading() {
        if (loadingView != null) {
            loadingView!!.setVisible(false)
        } else {
            activity?.hideLoading()
        }
    }

    open fun showSnackbar(@StringRes messageId: Int) {
        // The snackbar is anchored to the fragment view when one exists; before onCreateView or
        // after onDestroyView it falls back to the activity.
        view?.let { SnackbarUtil.show(it, messageId) } ?: activity?.showSnackbar(messageId)
    }

    open fun showSnackbar(message: CharSequence) {
        view?.let { SnackbarUtil.show(it, message) } ?: activity?.showSnackbar(message)
    }

    /**
     * Current dialog state. Make sure to set this using [updateDialogState].
     */
    private var dialogConfig: DialogConfig? = null
    private var dialogWindow: Dialog? = null

    /**
     * Updates dialog window state.
     */
    open fun updateDialogState(dialogConfig: DialogConfig?, viewModel: WithDialog) {
        // An equal config is a no-op. For example, re-sending the same config on every state
        // emission neither recreates nor updates the dialog.
        if (dialogConfig != this.dialogConfig) {
            // The existing window is updated in place only when a previous config and window both
            // exist; otherwise a new dialog is created.
            val hadDialog = this.dialogConfig != null && dialogWindow != null
            this.dialogConfig = dialogConfig
            if (dialogConfig == null) {
                dialogWindow?.dismiss()
                dialogWindow = null
            } else if (hadDialog) {
                dialogWindow?.run { dialogConfig.updateDialog(requireContext(), this, viewModel) }
            } else {
                // New dialogs are built with the injected colors and shown through showIfPossible.
                dialogWindow = dialogConfig.createDialog(requireContext(), viewModel, colors)
                dialogWindow?.showIfPossible()
            }
        }
    }

    /**
     * Set blocking loading, which disables user interaction until finished.
     *
     * @param loading `true` to enable, `false` to disable blocking loading.
     */
    protected fun setBlockingLoading(loading: Boolean) {
        // Delegated to the host; a no-op when detached.
        activity?.setBlockingLoading(loading)
    }

    protected fun hideSoftKeyboard() {
        // Hides the keyboard for both the fragment view and the activity, so focus in either is
        // covered.
        view?.hideSoftKeyboard()
        activity?.hideSoftKeyboard()
    }

    /**
     * Returns flag describing whether the fragment's view has been created and not yet destroyed.
     */
    fun isViewCreated() = view != null

    /**
     * Handles various [BaseActivityEvent].
     */
    @CallSuper
    open fun handleEvent(event: BaseActivityEvent) {
        // Snackbar, intent and keyboard events are handled here. Every other event is forwarded to
        // the activity with a non-null assertion, so calling this while detached throws
        // NullPointerException.
        when (event) {
            is BaseActivityEvent.ShowSnackbar -> showSnackbar(event.message.localize(requireContext()))

            is BaseActivityEvent.ActionIntent -> try {
                // If no activity can handle the intent, the failure is logged and a snackbar shows
                // the event's error message, or a generic one when it has none.
                event.intent.startActivity(this, event.requestCode)
            } catch (e: ActivityNotFoundException) {
                logException(RuntimeException("Failed to perform ActionIntent in BaseActivity", e))
                val message = event.errorMessage?.localize(requireContext()) ?: getString(R.string.error_not_supported_generic)
                showSnackbar(message)
            }

            is BaseActivityEvent.HideSoftKeyboard -> hideSoftKeyboard()

            else -> activity!!.handleEvent(event)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing the fragment recomputes visibility without waiting for a lifecycle
        // change.
        updateFragmentVisibility()
    }

    private fun updateFragmentVisibility() {
        // Started and not hidden gives true; hiding it while started gives false, and so does
        // stopping it while shown.
        isFragmentVisible = isFragmentStarted && !isHidden
    }

}
