/*
 * Shared string keys for the back-navigation intent extra and view-type values.
 */
package com.game

class Constants {
    companion object {
        const val CAN_BACK = "can_back"

        const val TYPE = "type"
        const val GRID_VIEW = "grid_view"
        const val LIST_VIEW = "list_view"
    }
}
