/*
 * Source-retained annotation that marks Int values as dialog styles. Its companion defines the two
 * constants, STYLE_DEFAULT and STYLE_CUSTOM.
 */
package com.didi.sdk.business.api.dialog.config

/**
 * 弹窗样式，注解类
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class DialogStyle {
    companion object DialogStyleConstants {
        const val STYLE_DEFAULT: Int = 1

        const val STYLE_CUSTOM: Int = 2
    }
}
