/*
 * An empty marker interface with no members.
 */
package viewmodel

interface Contract
