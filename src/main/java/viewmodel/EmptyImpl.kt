/*
 * Implements Contract with an empty class body and no members.
 */
package viewmodel

class EmptyImpl : Contract
