/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.peltelin.driver.app.third.hybrid

/**
 * An empty Kotlin class, final by default, so nothing can subclass it.
 */
class BizOnlineService
