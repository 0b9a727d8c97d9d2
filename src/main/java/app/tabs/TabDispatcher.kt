/*
 * A class with no members; its instances hold no state.
 */
package app.tabs

class TabDispatcher
