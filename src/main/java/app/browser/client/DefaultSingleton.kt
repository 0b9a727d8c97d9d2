/*
 * An empty class: no members, state or behaviour.
 */
package app.browser.client

class DefaultSingleton
