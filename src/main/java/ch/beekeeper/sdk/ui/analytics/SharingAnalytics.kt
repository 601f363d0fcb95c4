package ch.beekeeper.sdk.ui.analytics

import javax.inject.Inject

class SharingAnalytics @Inject constructor()
