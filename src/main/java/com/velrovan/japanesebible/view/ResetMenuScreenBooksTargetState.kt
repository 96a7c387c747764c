/*
 * Sets the shared menuScreenBooks target state to false when called.
 */
package com.velrovan.japanesebible.view

suspend fun resetMenuScreenBooksTargetState() {
    menuScreenBooks.targetState = false
}
