/*
 * A view model that only exposes three page and domain sources and a notifier as public
 * properties.
 */
package app.media

import app.data3.DomainAllowDataSource
import app.data3.DomainAllowSource
import app.data3.SupportedPagesSource
import app.notify.Notifier
import base.BaseViewModel

class MediaViewModel(
    val topPagesRepository: DomainAllowDataSource,
    val configRepository: SupportedPagesSource,
    val domainAllowSource: DomainAllowSource,
    val notifier: Notifier
) : BaseViewModel()
