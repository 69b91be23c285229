package collection

import android.app.Application
import app.activity.BaseViewModel

/**
 * The collection screen's own view model; the lists live in each tab's view model.
 */
class MyCollectionViewModel(application: Application) : BaseViewModel(application)
