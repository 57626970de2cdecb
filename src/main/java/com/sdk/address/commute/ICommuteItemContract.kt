/*
 * Nests an empty marker interface that commute containers take as their host page.
 */
package com.sdk.address.commute

/**
 * The commute page and its item containers.
 */
interface ICommuteItemContract {

    interface ICommuteActivity
}
