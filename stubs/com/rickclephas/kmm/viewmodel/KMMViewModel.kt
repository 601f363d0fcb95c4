// Stand-in for the KMM-ViewModel library (com.rickclephas.kmm:kmm-viewmodel-core), which no registry
// here serves. On Android that library's view model is an AndroidX ViewModel, and so is this one.
package com.rickclephas.kmm.viewmodel

import androidx.lifecycle.ViewModel

abstract class KMMViewModel : ViewModel()
