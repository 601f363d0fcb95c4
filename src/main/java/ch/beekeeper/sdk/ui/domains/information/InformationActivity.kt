package ch.beekeeper.sdk.ui.domains.information

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.adapters.TextRowsAdapter
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * The app's version, the company and the policies, one row each; a policy's row opens it.
 */
class InformationActivity : BaseActivity() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        val viewModel = ViewModelProvider(this, viewModelFactory)[InformationViewModel::class.java]
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TextRowsAdapter<InformationViewModel.Item>(
                { item -> item.link?.let { LinkHandler.handle(context, it) } },
                { text = it.title.localize(context) },
            ).apply { items = viewModel.items }
        })
    }
}
