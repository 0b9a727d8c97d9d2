/*
 * Hands the home page factory and both schedulers unchanged to BasePageLoader, adding nothing.
 */
package app.browser.client

import app.home.HomePageFactory

class HomePageLoader(
    homePageFactory: HomePageFactory,
    diskScheduler: io.reactivex.Scheduler,
    foregroundScheduler: io.reactivex.Scheduler,
) : BasePageLoader(homePageFactory, diskScheduler, foregroundScheduler)
