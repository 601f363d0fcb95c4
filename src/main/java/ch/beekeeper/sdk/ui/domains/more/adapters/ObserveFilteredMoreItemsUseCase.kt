/*
 * Passes the More items through untouched for a blank filter; otherwise it narrows each emitted
 * list, localizing titles with the injected Context.
 */
package ch.beekeeper.sdk.ui.domains.more.adapters

import android.content.Context
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The More tab's items; with a filter, only the entries whose title holds it (ignoring case),
 * without the section headers.
 */
class ObserveFilteredMoreItemsUseCase @Inject constructor(
    private val context: Context,
    private val getMoreAdapterItemsUseCase: GetMoreAdapterItemsUseCase
) : ParamsUseCase<ObserveFilteredMoreItemsUseCase.Params, Observable<List<MoreItem>>>() {

    data class Params(val filter: String?)

    override fun buildUseCase(params: Params): Observable<List<MoreItem>> {
        /**
         * Trims the filter and treats null as empty: "  help " matches on "help", while "   "
         * returns the full list, headers included.
         */
        val filter = params.filter?.trim().orEmpty()
        if (filter.isEmpty()) return getMoreAdapterItemsUseCase()
        /**
         * Titles are localized on every emission, so matching uses the text in the current
         * language.
         */
        return getMoreAdapterItemsUseCase().map { items ->
            items.filter { it !is MoreItem.SectionHeader && it.title.localize(context).contains(filter, ignoreCase = true) }
        }
    }
}
