/*
 * Function object that records the chosen note's date in dater, then sets the delete flag.
 */
package com.velrovan.japanesebible.view.calendarScreen

import com.velrovan.japanesebible.Entity.roomEntity.calendar_notes

class CalendarItemDeleteAction(
private val notes: ArrayList<calendar_notes>,
private val index: Int
) : () -> Unit  {
override operator fun invoke() {
    // An out-of-range index throws here, so delete stays unchanged.
    dater = notes[index].date
    delete.value = true
}
}
