/*
 * Holds the config key names for the text of the passenger-cancel card and the strived card. Each
 * key has parameter names for title, subtitle and tts.
 */
package com.didi.sdk.business.core.broadorder.view.util

/**
 * PS:
 * 取消文案
 * hhdriver_passenger_cancel_card_text
 */
class BroadOrderViewApollos {
    companion object {
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"


        /**
         * PS:奋力拼搏文案
         */
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        /**
         * These strings are the same as the cancel-card parameters, but they are read under the
         * strived-card key.
         */
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
    }
}
