package app.browser.client

import app.home.HomePageFactory

/**
 * BasePageLoader for the home page; both schedulers are passed through unchanged.
 */
class HomePageLoader(
    homePageFactory: HomePageFactory,
    diskScheduler: vd.p_2,
    foregroundScheduler: vd.p_2,
) : BasePageLoader(homePageFactory, diskScheduler, foregroundScheduler)
