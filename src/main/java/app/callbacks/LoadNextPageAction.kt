package app.callbacks

import studio.zaldafen.karotech.activities.SearchActivity

class LoadNextPageAction(@JvmField val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            with(viewModel) {
                if (!hasMoreResults) {
                    // The results observer inserts the new rows instead of refreshing the list.
                    isSearching = true
                    page++
                    buildQuery(query[0].text as String)
                }
            }
        }
    }
}
